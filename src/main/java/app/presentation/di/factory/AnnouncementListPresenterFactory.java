/*
 * Assembles the announcement list presenter from eight injected dependencies. The constructor
 * stores one provider for each dependency. get() draws each one in turn and stops with a
 * NullPointerException if the module reference is null. It then null-checks every dependency under
 * its parameter name and constructs a new YFinAnnouncementListPresenter. A ninth argument, a
 * k.b.a.c.a instance, is created inline on each call rather than injected.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinAnnouncementListRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce;
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCount;
import jp.co.weltalin.android.finance.domain.usecase.announce.UpdateAnnounceLastAccessTime;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.contract.YFinAnnouncementListContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinAnnouncementListModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAnnouncementListPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The module acts only as a non-null guard; get() never calls into it.
 */
public final class AnnouncementListPresenterFactory implements dagger.internal.Factory {
    public final YFinAnnouncementListModule module;
    public final javax.inject.Provider<YFinAnnouncementListContract.View> viewProvider;
    public final javax.inject.Provider<GetAnnounce> getAnnounceProvider;
    public final javax.inject.Provider<YFinAnnouncementListRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<AnnounceListPageViewResourceInterface> pageViewResourceProvider;
    public final javax.inject.Provider<UpdateAnnounceLastAccessTime> updateLastAccessTimeProvider;
    public final javax.inject.Provider<SetNewAnnounceCount> setNewAnnounceCountProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;

    /**
     * The parameters come in the same order the presenter constructor receives them in get(). That
     * order is view, announcement fetch, repository, page-view log, page-view resource,
     * last-access update, new-count setter and click log.
     */
    public AnnouncementListPresenterFactory(YFinAnnouncementListModule yFinAnnouncementListModule,
                                            javax.inject.Provider<YFinAnnouncementListContract.View> provider,
                                            javax.inject.Provider<GetAnnounce> provider2,
                                            javax.inject.Provider<YFinAnnouncementListRepositoryImpl> provider3,
                                            javax.inject.Provider<SendPageViewLog> provider4,
                                            javax.inject.Provider<AnnounceListPageViewResourceInterface> provider5,
                                            javax.inject.Provider<UpdateAnnounceLastAccessTime> provider6,
                                            javax.inject.Provider<SetNewAnnounceCount> provider7,
                                            javax.inject.Provider<SendClickLog> provider8) {
        this.module = yFinAnnouncementListModule;
        this.viewProvider = provider;
        this.getAnnounceProvider = provider2;
        this.repositoryProvider = provider3;
        this.sendPageViewLogProvider = provider4;
        this.pageViewResourceProvider = provider5;
        this.updateLastAccessTimeProvider = provider6;
        this.setNewAnnounceCountProvider = provider7;
        this.sendClickLogProvider = provider8;
    }

    @Override
    public Object get() {
        YFinAnnouncementListModule yFinAnnouncementListModule = this.module;
        // All eight providers are invoked before the module check, so each runs once per get()
        // even when the call then fails.
        YFinAnnouncementListContract.View view = this.viewProvider.get();
        GetAnnounce getAnnounce = this.getAnnounceProvider.get();
        YFinAnnouncementListRepositoryImpl yFinAnnouncementListRepositoryImpl = this.repositoryProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        AnnounceListPageViewResourceInterface announceListPageViewResourceInterface = this.pageViewResourceProvider.get();
        UpdateAnnounceLastAccessTime updateAnnounceLastAccessTime = this.updateLastAccessTimeProvider.get();
        SetNewAnnounceCount setNewAnnounceCount = this.setNewAnnounceCountProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        if (yFinAnnouncementListModule != null) {
            // These checks run before the presenter is constructed. A null dependency throws and
            // names its label, and no presenter is built.
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(getAnnounce, "getAnnounce");
            Intrinsics.checkNotNullParameter(yFinAnnouncementListRepositoryImpl, "repository");
            Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
            Intrinsics.checkNotNullParameter(announceListPageViewResourceInterface, "pageViewResourceInterface");
            // A null updateAnnounceLastAccessTime is reported under the label
            // "setAnnounceLastAccessTime", which matters when matching a stack trace to a
            // provider.
            Intrinsics.checkNotNullParameter(updateAnnounceLastAccessTime, "setAnnounceLastAccessTime");
            Intrinsics.checkNotNullParameter(setNewAnnounceCount, "setNewAnnounceCount");
            Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
            // The last argument is a new k.b.a.c.a on every call, so presenters from this factory
            // never share that object.
            return new YFinAnnouncementListPresenter(view, getAnnounce, yFinAnnouncementListRepositoryImpl, sendPageViewLog, announceListPageViewResourceInterface, updateAnnounceLastAccessTime, setNewAnnounceCount, sendClickLog, new k.b.a.c.a());
        }
        // Reached only with a null module; throw null raises a NullPointerException.
        throw null;
    }
}
