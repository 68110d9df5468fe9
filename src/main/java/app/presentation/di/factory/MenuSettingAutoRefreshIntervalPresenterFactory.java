/*
 * Dagger factory for YFinMenuSettingAutoRefreshIntervalPresenter. The constructor only stores the
 * module and four providers. get() resolves the view, the concrete repository, and the
 * SendPageViewLog and SendClickLog use cases, null-checks the module and every resolved value, and
 * passes them to the presenter constructor in that order. The module takes part only in the null
 * check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuSettingAutoRefreshIntervalRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingAutoRefreshIntervalContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuSettingAutoRefreshIntervalModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinMenuSettingAutoRefreshIntervalPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSettingAutoRefreshIntervalPresenterFactory implements dagger.internal.Factory {
    public final YFinMenuSettingAutoRefreshIntervalModule module;
    public final javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalContract.View> viewProvider;
    /**
     * This is typed to the concrete YFinMenuSettingAutoRefreshIntervalRepositoryImpl class, so the
     * graph has to be able to supply that exact class.
     */
    public final javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;

    public MenuSettingAutoRefreshIntervalPresenterFactory(YFinMenuSettingAutoRefreshIntervalModule module, javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalContract.View> viewProvider, javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalRepositoryImpl> repositoryProvider, javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider, javax.inject.Provider<SendClickLog> sendClickLogProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider;
        this.sendClickLogProvider = sendClickLogProvider;
    }

    @Override
    public Object get() {
        YFinMenuSettingAutoRefreshIntervalModule module = this.module;
        javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalRepositoryImpl> repositoryProvider = this.repositoryProvider;
        javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider = this.sendPageViewLogProvider;
        javax.inject.Provider<SendClickLog> sendClickLogProvider = this.sendClickLogProvider;
        // All four providers are resolved before any check runs, in the same order as the
        // constructor arguments.
        YFinMenuSettingAutoRefreshIntervalContract.View view = viewProvider.get();
        YFinMenuSettingAutoRefreshIntervalRepositoryImpl repository = repositoryProvider.get();
        SendPageViewLog sendPageViewLog = sendPageViewLogProvider.get();
        SendClickLog sendClickLog = sendClickLogProvider.get();
        Objects.requireNonNull(module);
        // The checks run in argument order, so when several values are null the message names only
        // the first: a null view is reported even if the repository is also null.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // The argument order has to match the presenter constructor (view, repository, page-view
        // logger, click logger), and a new presenter is made on each call.
        return new YFinMenuSettingAutoRefreshIntervalPresenter(view, repository, sendPageViewLog, sendClickLog);
    }
}
