/*
 * Assembles a new YFinMenuTopPresenter on each get() call from eleven provider-supplied
 * dependencies plus a freshly created CompositeDisposable. get() runs in three phases: it copies
 * the fields to locals, calls every provider once in field order, then null-checks the module and
 * each value before calling the constructor. Because every provider is read before any check runs,
 * a null from one provider is reported only after the remaining providers have also been called.
 * The module takes part only in the null check.
 */
package app.presentation.di.factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuTopRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.promotion.UserActionRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTime;
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCount;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningSetting;
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuTopContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuTopModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinMenuTopPresenter;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class MenuTopPresenterFactory implements dagger.internal.Factory {
    public final YFinMenuTopModule module;
    public final javax.inject.Provider<YFinMenuTopContract.View> viewProvider;
    public final javax.inject.Provider<LoginViewInterface> loginViewInterfaceProvider;
    /**
     * This provider and userActionRepositoryProvider are typed as concrete Impl classes, while the
     * other dependencies are use-case or interface types.
     */
    public final javax.inject.Provider<YFinMenuTopRepositoryImpl> topRepositoryProvider;
    public final javax.inject.Provider<UserActionRepositoryImpl> userActionRepositoryProvider;
    public final javax.inject.Provider<GetScreeningSetting> getScreeningSettingProvider;
    public final javax.inject.Provider<GetAnnounce> getAnnounceProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<SetNewAnnounceCount> setNewAnnounceCountProvider;
    public final javax.inject.Provider<GetAnnounceLastAccessTime> getAnnounceLastAccessTimeProvider;
    /**
     * A javax Provider wrapping YFinSchedulerProvider, hence the doubled name. Its value is
     * fetched tenth but passed fifth to the presenter.
     */
    public final javax.inject.Provider<YFinSchedulerProvider> schedulerProviderProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;

    /**
     * Parameters arrive in the same order as the fields and are stored unchanged; the constructor
     * performs no checks.
     */
    public MenuTopPresenterFactory(final YFinMenuTopModule module, final javax.inject.Provider<YFinMenuTopContract.View> viewProvider, final javax.inject.Provider<LoginViewInterface> loginViewInterfaceProvider, final javax.inject.Provider<YFinMenuTopRepositoryImpl> topRepositoryProvider, final javax.inject.Provider<UserActionRepositoryImpl> userActionRepositoryProvider, final javax.inject.Provider<GetScreeningSetting> getScreeningSettingProvider, final javax.inject.Provider<GetAnnounce> getAnnounceProvider, final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider, final javax.inject.Provider<SetNewAnnounceCount> setNewAnnounceCountProvider, final javax.inject.Provider<GetAnnounceLastAccessTime> getAnnounceLastAccessTimeProvider, final javax.inject.Provider<YFinSchedulerProvider> schedulerProviderProvider, final javax.inject.Provider<SendClickLog> sendClickLogProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.loginViewInterfaceProvider = loginViewInterfaceProvider;
        this.topRepositoryProvider = topRepositoryProvider;
        this.userActionRepositoryProvider = userActionRepositoryProvider;
        this.getScreeningSettingProvider = getScreeningSettingProvider;
        this.getAnnounceProvider = getAnnounceProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider;
        this.setNewAnnounceCountProvider = setNewAnnounceCountProvider;
        this.getAnnounceLastAccessTimeProvider = getAnnounceLastAccessTimeProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.sendClickLogProvider = sendClickLogProvider;
    }

    @Override
    public Object get() {
        final YFinMenuTopModule module = this.module;
        final javax.inject.Provider<YFinMenuTopContract.View> viewProvider = this.viewProvider;
        final javax.inject.Provider<LoginViewInterface> loginViewInterfaceProvider = this.loginViewInterfaceProvider;
        final javax.inject.Provider<YFinMenuTopRepositoryImpl> topRepositoryProvider = this.topRepositoryProvider;
        final javax.inject.Provider<UserActionRepositoryImpl> userActionRepositoryProvider = this.userActionRepositoryProvider;
        final javax.inject.Provider<GetScreeningSetting> getScreeningSettingProvider = this.getScreeningSettingProvider;
        final javax.inject.Provider<GetAnnounce> getAnnounceProvider = this.getAnnounceProvider;
        final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider = this.sendPageViewLogProvider;
        final javax.inject.Provider<SetNewAnnounceCount> setNewAnnounceCountProvider = this.setNewAnnounceCountProvider;
        final javax.inject.Provider<GetAnnounceLastAccessTime> getAnnounceLastAccessTimeProvider = this.getAnnounceLastAccessTimeProvider;
        final javax.inject.Provider<YFinSchedulerProvider> schedulerProviderProvider = this.schedulerProviderProvider;
        final javax.inject.Provider<SendClickLog> sendClickLogProvider = this.sendClickLogProvider;
        // Providers are called in field order, from the view first to sendClickLog last, each
        // exactly once per get().
        final YFinMenuTopContract.View view = viewProvider.get();
        final LoginViewInterface loginViewInterface = loginViewInterfaceProvider.get();
        final YFinMenuTopRepositoryImpl topRepository = topRepositoryProvider.get();
        final UserActionRepositoryImpl userActionRepository = userActionRepositoryProvider.get();
        final GetScreeningSetting getScreeningSetting = getScreeningSettingProvider.get();
        final GetAnnounce getAnnounce = getAnnounceProvider.get();
        final SendPageViewLog sendPageViewLog = sendPageViewLogProvider.get();
        final SetNewAnnounceCount setNewAnnounceCount = setNewAnnounceCountProvider.get();
        final GetAnnounceLastAccessTime getAnnounceLastAccessTime = getAnnounceLastAccessTimeProvider.get();
        // The local is named provider, and its null-check label below is "provider" as well.
        final YFinSchedulerProvider provider = schedulerProviderProvider.get();
        final SendClickLog sendClickLog = sendClickLogProvider.get();
        // Checks run in fetch order. The first null found ends get() with an exception, so later
        // values are not checked and no presenter is built.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loginViewInterface, "loginViewInterface");
        Intrinsics.checkNotNullParameter(topRepository, "topRepository");
        Intrinsics.checkNotNullParameter(userActionRepository, "userActionRepository");
        Intrinsics.checkNotNullParameter(getScreeningSetting, "getScreeningSetting");
        Intrinsics.checkNotNullParameter(getAnnounce, "getAnnounce");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(setNewAnnounceCount, "setNewAnnounceCount");
        Intrinsics.checkNotNullParameter(getAnnounceLastAccessTime, "getAnnounceLastAccessTime");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // The constructor order differs from the fetch order: the scheduler provider goes fifth,
        // between userActionRepository and getScreeningSetting, and a new CompositeDisposable goes
        // eleventh, just before sendClickLog. Any change to these arguments must follow the
        // presenter's constructor, not the field list. Each call creates its own
        // CompositeDisposable, so no two presenters from this factory receive the same instance.
        return new YFinMenuTopPresenter(view, loginViewInterface, topRepository, userActionRepository, provider, getScreeningSetting, getAnnounce, sendPageViewLog, setNewAnnounceCount, getAnnounceLastAccessTime, new CompositeDisposable(), sendClickLog);
    }
}
