/*
 * Dagger factory that returns the YFinAnnouncementListFragment from its provider as the
 * announcement list view. Each get() asks the provider once, then checks the module and the
 * fragment for null and returns the fragment unchanged.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.YFinAnnouncementListModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementListFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class YFinAnnouncementListFragmentFactory implements Factory {

    public final YFinAnnouncementListModule module;

    public final Provider<YFinAnnouncementListFragment> fragmentProvider;

    public YFinAnnouncementListFragmentFactory(YFinAnnouncementListModule yFinAnnouncementListModule, Provider<YFinAnnouncementListFragment> provider) {
        this.module = yFinAnnouncementListModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinAnnouncementListModule yFinAnnouncementListModule = this.module;
        // The provider runs before the checks, even when the module is null; a null fragment fails
        // under the label "view".
        YFinAnnouncementListFragment yFinAnnouncementListFragment = this.fragmentProvider.get();
        Objects.requireNonNull(yFinAnnouncementListModule);
        Intrinsics.checkNotNullParameter(yFinAnnouncementListFragment, "view");
        return yFinAnnouncementListFragment;
    }
}
