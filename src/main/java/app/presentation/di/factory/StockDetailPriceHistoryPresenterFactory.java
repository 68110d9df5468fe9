package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.StockDetailPriceHistoryRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexHistory;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistory;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockHistories;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailPriceHistoryContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailPriceHistoryPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

/**
 * Builds a StockDetailPriceHistoryPresenter from eight providers. Every get() call constructs a
 * new presenter, so nothing is cached here.
 */
@SuppressWarnings("unchecked")
public final class StockDetailPriceHistoryPresenterFactory implements dagger.internal.Factory {
  public final StockDetailPriceHistoryModule module;
  public final l.a.a<StockDetailPriceHistoryContract.View> viewProvider;
  public final l.a.a<GetStockHistory> stockHistoryProvider;
  public final l.a.a<GetIndexHistory> indexHistoryProvider;
  public final l.a.a<GetUsStockHistories> usStockHistoriesProvider;
  public final l.a.a<StockDetailPriceHistoryRepositoryImpl> repositoryProvider;
  public final l.a.a<SendPageViewLog> pageViewLogProvider;
  public final l.a.a<SendClickLog> clickLogProvider;
  public final l.a.a<YFinSchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers. A null provider goes unnoticed until get() dereferences it and
   * throws NullPointerException.
   */
  public StockDetailPriceHistoryPresenterFactory(
      StockDetailPriceHistoryModule module,
      l.a.a<StockDetailPriceHistoryContract.View> viewProvider,
      l.a.a<GetStockHistory> stockHistoryProvider,
      l.a.a<GetIndexHistory> indexHistoryProvider,
      l.a.a<GetUsStockHistories> usStockHistoriesProvider,
      l.a.a<StockDetailPriceHistoryRepositoryImpl> repositoryProvider,
      l.a.a<SendPageViewLog> pageViewLogProvider,
      l.a.a<SendClickLog> clickLogProvider,
      l.a.a<YFinSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.stockHistoryProvider = stockHistoryProvider;
    this.indexHistoryProvider = indexHistoryProvider;
    this.usStockHistoriesProvider = usStockHistoriesProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageViewLogProvider = pageViewLogProvider;
    this.clickLogProvider = clickLogProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // Each provider is read into a local and asked for its value once, in field order, all before
    // the presenter constructor runs.
    l.a.a<StockDetailPriceHistoryContract.View> viewProvider = this.viewProvider;
    l.a.a<GetStockHistory> stockHistoryProvider = this.stockHistoryProvider;
    l.a.a<GetIndexHistory> indexHistoryProvider = this.indexHistoryProvider;
    l.a.a<GetUsStockHistories> usStockHistoriesProvider = this.usStockHistoriesProvider;
    l.a.a<StockDetailPriceHistoryRepositoryImpl> repositoryProvider = this.repositoryProvider;
    l.a.a<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
    l.a.a<SendClickLog> clickLogProvider = this.clickLogProvider;
    l.a.a<YFinSchedulerProvider> schedulerProvider = this.schedulerProvider;

    StockDetailPriceHistoryContract.View view = viewProvider.get();
    GetStockHistory getStockHistory = stockHistoryProvider.get();
    GetIndexHistory getIndexHistory = indexHistoryProvider.get();
    GetUsStockHistories getUsStockHistories = usStockHistoriesProvider.get();
    StockDetailPriceHistoryRepositoryImpl repository = repositoryProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    YFinSchedulerProvider schedulerProvider1 = schedulerProvider.get();
    // The arguments follow the presenter constructor, not the field order: the scheduler goes
    // before the two log senders. Each presenter gets its own new k.b.a.c.a, so two presenters
    // from this factory never share one.
    return new StockDetailPriceHistoryPresenter(
        view,
        getStockHistory,
        getIndexHistory,
        getUsStockHistories,
        repository,
        schedulerProvider1,
        sendPageViewLog,
        sendClickLog,
        new k.b.a.c.a());
  }
}
