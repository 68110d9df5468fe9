/*
 * Binds the announcement list page-view resource. get() takes the concrete implementation from its
 * provider and confirms the module reference is non-null. Once the object passes a null check, it
 * is returned unchanged, so callers of this factory receive the implementation itself.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.di.module.YFinAnnouncementListModule;
import kotlin.jvm.internal.Intrinsics;

public final class AnnounceListPageViewResourceFactory implements dagger.internal.Factory {
    public final YFinAnnouncementListModule module;
    public final javax.inject.Provider<AnnounceListPageViewResourceInterfaceImpl> resourceInterfaceProvider;

    public AnnounceListPageViewResourceFactory(YFinAnnouncementListModule yFinAnnouncementListModule, javax.inject.Provider<AnnounceListPageViewResourceInterfaceImpl> provider) {
        this.module = yFinAnnouncementListModule;
        this.resourceInterfaceProvider = provider;
    }

    @Override
    public Object get() {
        YFinAnnouncementListModule yFinAnnouncementListModule = this.module;
        AnnounceListPageViewResourceInterfaceImpl announceListPageViewResourceInterfaceImpl = this.resourceInterfaceProvider.get();
        if (yFinAnnouncementListModule != null) {
            // "resourceInterface" is the name reported if the provider yields null.
            Intrinsics.checkNotNullParameter(announceListPageViewResourceInterfaceImpl, "resourceInterface");
            return announceListPageViewResourceInterfaceImpl;
        }
        // A null module ends here with a NullPointerException.
        throw null;
    }
}
