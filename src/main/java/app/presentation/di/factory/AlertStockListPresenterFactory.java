package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinAlertStockListRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.contract.YFinAlertStockListContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinAlertStockListModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

/**
 * Builds a YFinAlertStockListPresenter from six providers. Every get() call constructs a new
 * presenter.
 */
@SuppressWarnings("unchecked")
public final class AlertStockListPresenterFactory
    implements dagger.internal.Factory {
  public final YFinAlertStockListModule module;
  public final l.a.a<YFinAlertStockListContract.View> viewProvider;
  public final l.a.a<YFinAlertStockListRepositoryImpl> repositoryProvider;
  public final l.a.a<SendPageViewLog> pageViewLogProvider;
  public final l.a.a<GetWelnoVan> stockPriceProvider;
  public final l.a.a<SendClickLog> clickLogProvider;
  public final l.a.a<YFinSchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers. A null one surfaces as NullPointerException inside get().
   */
  public AlertStockListPresenterFactory(YFinAlertStockListModule module,
      l.a.a<YFinAlertStockListContract.View> viewProvider,
      l.a.a<YFinAlertStockListRepositoryImpl> repositoryProvider,
      l.a.a<SendPageViewLog> pageViewLogProvider, l.a.a<GetWelnoVan> stockPriceProvider,
      l.a.a<SendClickLog> clickLogProvider, l.a.a<YFinSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageViewLogProvider = pageViewLogProvider;
    this.stockPriceProvider = stockPriceProvider;
    this.clickLogProvider = clickLogProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    l.a.a<YFinAlertStockListContract.View> viewProvider = this.viewProvider;
    l.a.a<YFinAlertStockListRepositoryImpl> repositoryProvider = this.repositoryProvider;
    l.a.a<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
    l.a.a<GetWelnoVan> stockPriceProvider = this.stockPriceProvider;
    l.a.a<SendClickLog> clickLogProvider = this.clickLogProvider;
    l.a.a<YFinSchedulerProvider> schedulerProvider = this.schedulerProvider;

    // Each provider is asked once, in field order, before the presenter constructor runs.
    YFinAlertStockListContract.View view = viewProvider.get();
    YFinAlertStockListRepositoryImpl repository = repositoryProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    GetWelnoVan getWelnoVan = stockPriceProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    YFinSchedulerProvider schedulerProvider1 = schedulerProvider.get();
    // The arguments follow the presenter constructor, not the field order: the scheduler sits
    // between the repository and the page-view logger. Each presenter receives its own new
    // k.b.a.c.a, never a shared one.
    return new YFinAlertStockListPresenter(
        view,
        repository,
        schedulerProvider1,
        sendPageViewLog,
        getWelnoVan,
        sendClickLog,
        new k.b.a.c.a());
  }
}
