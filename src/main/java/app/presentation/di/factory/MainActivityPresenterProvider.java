/*
 * Builds a new MainActivityPresenter on every get() call by pulling one instance from each of
 * eleven injected providers and passing them straight to the presenter's constructor. The
 * constructor only stores the module and the providers. get() resolves the providers in field
 * order, null-checks the module, and then constructs the presenter, so each provider's own scope
 * decides whether the presenter gets shared or fresh dependencies. Because the class implements
 * the raw Factory type, get() returns the presenter typed as Object.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.data.repository.account.YIDAccountRepository;
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepository;
import jp.co.weltalin.android.finance.data.repository.useraction.UserActionRepository;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetNewAnnounceCount;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.push.stock.UpdateStockPush;
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate;
import jp.co.weltalin.android.finance.domain.usecase.vip.GetVipStatus;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract;
import jp.co.weltalin.android.finance.presentation.di.module.MainActivityModule;
import jp.co.weltalin.android.finance.presentation.presenter.MainActivityPresenter;

public final class MainActivityPresenterProvider implements Factory {
    /**
     * get() never calls the module; its only use there is the requireNonNull check, which throws
     * NullPointerException if a null module was passed in.
     */
    public final MainActivityModule module;
    /**
     * Resolved first in get(), so if this provider throws, no other dependency is requested and no
     * presenter is built.
     */
    public final Provider<MainActivityContract.View> view;
    public final Provider<YIDAccountRepository> yidAccountRepository;
    public final Provider<PushSettingRepository> pushSettingRepository;
    public final Provider<UserActionRepository> userActionRepository;
    public final Provider<SendPageViewLog> sendPageViewLog;
    public final Provider<CheckForceUpdate> checkForceUpdate;
    public final Provider<LoginRepository> loginRepository;
    public final Provider<GetNewAnnounceCount> getNewAnnounceCount;
    public final Provider<GetVipStatus> getVipStatus;
    public final Provider<UpdateStockPush> updateStockPush;
    public final Provider<SendClickLog> sendClickLog;

    /**
     * Nothing is resolved here, so building this factory creates no dependencies. A null provider
     * is not rejected at this point and fails with NullPointerException only when get()
     * dereferences it.
     */
    public MainActivityPresenterProvider(MainActivityModule module, Provider<MainActivityContract.View> view, Provider<YIDAccountRepository> yidAccountRepository, Provider<PushSettingRepository> pushSettingRepository, Provider<UserActionRepository> userActionRepository, Provider<SendPageViewLog> sendPageViewLog, Provider<CheckForceUpdate> checkForceUpdate, Provider<LoginRepository> loginRepository, Provider<GetNewAnnounceCount> getNewAnnounceCount, Provider<GetVipStatus> getVipStatus, Provider<UpdateStockPush> updateStockPush, Provider<SendClickLog> sendClickLog) {
        this.module = module;
        this.view = view;
        this.yidAccountRepository = yidAccountRepository;
        this.pushSettingRepository = pushSettingRepository;
        this.userActionRepository = userActionRepository;
        this.sendPageViewLog = sendPageViewLog;
        this.checkForceUpdate = checkForceUpdate;
        this.loginRepository = loginRepository;
        this.getNewAnnounceCount = getNewAnnounceCount;
        this.getVipStatus = getVipStatus;
        this.updateStockPush = updateStockPush;
        this.sendClickLog = sendClickLog;
    }

    /**
     * No result is cached, so two calls give two distinct presenters even when the underlying
     * providers return the same dependency instances.
     */
    @Override
    public Object get() {
        MainActivityContract.View view = this.view.get();
        YIDAccountRepository yidAccountRepository = this.yidAccountRepository.get();
        PushSettingRepository pushSettingRepository = this.pushSettingRepository.get();
        UserActionRepository userActionRepository = this.userActionRepository.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLog.get();
        CheckForceUpdate checkForceUpdate = this.checkForceUpdate.get();
        LoginRepository loginRepository = this.loginRepository.get();
        GetNewAnnounceCount getNewAnnounceCount = this.getNewAnnounceCount.get();
        GetVipStatus getVipStatus = this.getVipStatus.get();
        UpdateStockPush updateStockPush = this.updateStockPush.get();
        SendClickLog sendClickLog = this.sendClickLog.get();
        // Runs after all eleven providers have been called, so their side effects have already
        // happened by the time a null module throws here.
        Objects.requireNonNull(module);
        // The arguments follow the field order one to one, from view first to sendClickLog
        // eleventh, so a change to the presenter's parameter order means editing this call.
        return new MainActivityPresenter(view, yidAccountRepository, pushSettingRepository, userActionRepository, sendPageViewLog, checkForceUpdate, loginRepository, getNewAnnounceCount, getVipStatus, updateStockPush, sendClickLog);
    }
}
