/*
 * Builds a YFinPushUsdJpyDialogPresenter from a view and two repositories drawn from injected
 * providers. The constructor keeps the module and five providers. get queries all five in field
 * order and then constructs the presenter with three of the results. A new presenter is created on
 * each get call.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinPushUsdJpyDialogRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepositoryImpl;
import jp.co.weltalin.android.finance.presentation.contract.YFinPushUsdJpyDialogContact;
import jp.co.weltalin.android.finance.presentation.di.module.YFinPushUsdJpyDialogModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinPushUsdJpyDialogPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

/**
 * The raw Factory type is implemented, so get is declared to return Object and callers cast the
 * result.
 */
@SuppressWarnings("unchecked")
public final class PushUsdJpyDialogPresenterFactory
    implements dagger.internal.Factory {
  public final YFinPushUsdJpyDialogModule module;
  public final javax.inject.Provider<YFinPushUsdJpyDialogContact.View> viewProvider;
  public final javax.inject.Provider<YFinPushUsdJpyDialogRepositoryImpl> usdJpyRepositoryProvider;
  public final javax.inject.Provider<PushSettingRepositoryImpl> pushSettingRepositoryProvider;
  public final javax.inject.Provider<YFinSchedulerProvider> schedulerProvider;
  /**
   * Unlike AlertStockListPresenterFactory and StockDetailPriceHistoryPresenterFactory, which
   * construct k.b.a.c.a themselves, this factory receives its k.b.a.c.a through a provider.
   */
  public final javax.inject.Provider<k.b.a.c.a> disposablesProvider;

  public PushUsdJpyDialogPresenterFactory(YFinPushUsdJpyDialogModule module,
      javax.inject.Provider<YFinPushUsdJpyDialogContact.View> viewProvider,
      javax.inject.Provider<YFinPushUsdJpyDialogRepositoryImpl> usdJpyRepositoryProvider,
      javax.inject.Provider<PushSettingRepositoryImpl> pushSettingRepositoryProvider,
      javax.inject.Provider<YFinSchedulerProvider> schedulerProvider,
      javax.inject.Provider<k.b.a.c.a> disposablesProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.usdJpyRepositoryProvider = usdJpyRepositoryProvider;
    this.pushSettingRepositoryProvider = pushSettingRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<YFinPushUsdJpyDialogContact.View> viewProvider = this.viewProvider;
    javax.inject.Provider<YFinPushUsdJpyDialogRepositoryImpl> usdJpyRepositoryProvider = this.usdJpyRepositoryProvider;
    javax.inject.Provider<PushSettingRepositoryImpl> pushSettingRepositoryProvider = this.pushSettingRepositoryProvider;
    javax.inject.Provider<YFinSchedulerProvider> schedulerProvider = this.schedulerProvider;
    javax.inject.Provider<k.b.a.c.a> disposablesProvider = this.disposablesProvider;

    // The three objects the presenter takes are fetched first, in the same order as its
    // constructor parameters: view, dialog repository, push setting repository.
    YFinPushUsdJpyDialogContact.View view = viewProvider.get();
    YFinPushUsdJpyDialogRepositoryImpl pushUsdJpyDialogRepository = usdJpyRepositoryProvider.get();
    PushSettingRepositoryImpl pushSettingRepository = pushSettingRepositoryProvider.get();
    // Scheduler and disposables are resolved but not handed to the presenter.
    YFinSchedulerProvider scheduler = schedulerProvider.get();
    k.b.a.c.a compositeDisposable = disposablesProvider.get();
    // YFinPushUsdJpyDialogRepositoryImpl and PushSettingRepositoryImpl are different types, so
    // swapping the two repository arguments would not compile.
    return new YFinPushUsdJpyDialogPresenter(view, pushUsdJpyDialogRepository, pushSettingRepository);
  }
}
