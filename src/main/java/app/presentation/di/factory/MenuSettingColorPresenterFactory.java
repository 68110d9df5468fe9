/*
 * Builds a YFinMenuSettingColorPresenter from a module and four providers kept since construction.
 * Every get call reads the view, repository and both loggers from their providers, requires the
 * module and all four values to be non-null, and only then constructs a new presenter. The module
 * is checked but none of its members are used, and the order of the constructor call must match
 * the presenter's parameter list.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuSettingColorRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingColorContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuSettingColorModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinMenuSettingColorPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSettingColorPresenterFactory implements dagger.internal.Factory {
    public final YFinMenuSettingColorModule menuSettingColorModule;
    public final javax.inject.Provider<YFinMenuSettingColorRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<YFinMenuSettingColorContract.View> viewProvider;

    /**
     * Parameters are stored one-to-one without checks; null values are detected only when get is
     * called.
     */
    public MenuSettingColorPresenterFactory(YFinMenuSettingColorModule menuSettingColorModule2, javax.inject.Provider<YFinMenuSettingColorContract.View> viewProvider2, javax.inject.Provider<YFinMenuSettingColorRepositoryImpl> repositoryProvider, javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider2, javax.inject.Provider<SendClickLog> sendClickLogProvider2) {
        this.menuSettingColorModule = menuSettingColorModule2;
        this.viewProvider = viewProvider2;
        this.repositoryProvider = repositoryProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider2;
        this.sendClickLogProvider = sendClickLogProvider2;
    }

    @Override
    public Object get() {
        YFinMenuSettingColorModule yFinMenuSettingColorModule = this.menuSettingColorModule;
        // Lookups run before the checks, so all four providers are asked even if the first returns
        // null.
        YFinMenuSettingColorContract.View view = this.viewProvider.get();
        YFinMenuSettingColorRepositoryImpl yFinMenuSettingColorRepositoryImpl = this.repositoryProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        Objects.requireNonNull(yFinMenuSettingColorModule);
        // Checks run in argument order and the first null wins: if both repository and
        // sendClickLog were null, the message names "repository".
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(yFinMenuSettingColorRepositoryImpl, "repository");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // Order is view, repository, page-view logger, click logger; a new presenter is returned
        // on each call.
        return new YFinMenuSettingColorPresenter(view, yFinMenuSettingColorRepositoryImpl, sendPageViewLog, sendClickLog);
    }
}
