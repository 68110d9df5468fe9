/*
 * Builds a new YFinNewsPushSettingDialogPresenter on each get() call. It resolves six providers in
 * this order: the view, the dialog repository, the push setting repository, the page-view logger,
 * the scheduler provider and the click logger. Five of the six results go to the presenter's
 * constructor. The module takes part only through a null check made after all the providers have
 * run.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.data.repository.impl.YFinNewsPushSettingDialogRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.YFinNewsPushSettingDialogContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinNewsPushSettingDialogModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinNewsPushSettingDialogPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

public final class YFinNewsPushSettingDialogPresenterProvider implements Factory {
    public final YFinNewsPushSettingDialogModule module;
    public final Provider<YFinNewsPushSettingDialogContract.View> view;
    /**
     * Typed as the concrete implementation class, so the binding graph has to provide
     * YFinNewsPushSettingDialogRepositoryImpl itself; PushSettingRepositoryImpl on the next field
     * is typed the same way.
     */
    public final Provider<YFinNewsPushSettingDialogRepositoryImpl> newsPushSettingDialogRepository;
    public final Provider<PushSettingRepositoryImpl> pushSettingRepository;
    public final Provider<SendPageViewLog> sendPageViewLog;
    public final Provider<YFinSchedulerProvider> provider;
    public final Provider<SendClickLog> sendClickLog;

    /**
     * Only stores references; no provider is called until get().
     */
    public YFinNewsPushSettingDialogPresenterProvider(YFinNewsPushSettingDialogModule module, Provider<YFinNewsPushSettingDialogContract.View> view, Provider<YFinNewsPushSettingDialogRepositoryImpl> newsPushSettingDialogRepository, Provider<PushSettingRepositoryImpl> pushSettingRepository, Provider<SendPageViewLog> sendPageViewLog, Provider<YFinSchedulerProvider> provider, Provider<SendClickLog> sendClickLog) {
        this.module = module;
        this.view = view;
        this.newsPushSettingDialogRepository = newsPushSettingDialogRepository;
        this.pushSettingRepository = pushSettingRepository;
        this.sendPageViewLog = sendPageViewLog;
        this.provider = provider;
        this.sendClickLog = sendClickLog;
    }

    @Override
    public Object get() {
        YFinNewsPushSettingDialogContract.View view = this.view.get();
        YFinNewsPushSettingDialogRepositoryImpl newsPushSettingDialogRepository = this.newsPushSettingDialogRepository.get();
        PushSettingRepositoryImpl pushSettingRepository = this.pushSettingRepository.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLog.get();
        // the scheduler provider is resolved but not handed to the presenter
        provider.get();
        // The click logger is requested after the scheduler provider, so if that earlier call
        // throws, this line and the presenter construction are never reached.
        SendClickLog sendClickLog = this.sendClickLog.get();
        // A null module makes this throw NullPointerException only after all six providers have
        // been called.
        Objects.requireNonNull(module);
        return new YFinNewsPushSettingDialogPresenter(view, newsPushSettingDialogRepository, pushSettingRepository, sendPageViewLog, sendClickLog);
    }
}
