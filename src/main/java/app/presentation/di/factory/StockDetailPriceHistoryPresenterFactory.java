/*
 * Builds a StockDetailPriceHistoryPresenter from a view, three history use cases, a repository,
 * two logging use cases and a scheduler provider, all drawn from injected providers. The
 * constructor stores the module and eight providers. get queries them in field order, then passes
 * the results, plus a newly built k.b.a.c.a, to the presenter. Nothing is cached, so each get call
 * returns a separate presenter with its own k.b.a.c.a.
 */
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
 * The raw Factory type is implemented, so get is declared to return Object and the caller casts
 * it.
 */
@SuppressWarnings("unchecked")
public final class StockDetailPriceHistoryPresenterFactory implements dagger.internal.Factory {
  public final StockDetailPriceHistoryModule module;
  public final javax.inject.Provider<StockDetailPriceHistoryContract.View> viewProvider;
  /**
   * GetStockHistory, GetIndexHistory and GetUsStockHistories are separate types. The presenter
   * receives them in this same order as its second to fourth arguments.
   */
  public final javax.inject.Provider<GetStockHistory> stockHistoryProvider;
  public final javax.inject.Provider<GetIndexHistory> indexHistoryProvider;
  public final javax.inject.Provider<GetUsStockHistories> usStockHistoriesProvider;
  public final javax.inject.Provider<StockDetailPriceHistoryRepositoryImpl> repositoryProvider;
  public final javax.inject.Provider<SendPageViewLog> pageViewLogProvider;
  public final javax.inject.Provider<SendClickLog> clickLogProvider;
  public final javax.inject.Provider<YFinSchedulerProvider> schedulerProvider;

  public StockDetailPriceHistoryPresenterFactory(
      StockDetailPriceHistoryModule module,
      javax.inject.Provider<StockDetailPriceHistoryContract.View> viewProvider,
      javax.inject.Provider<GetStockHistory> stockHistoryProvider,
      javax.inject.Provider<GetIndexHistory> indexHistoryProvider,
      javax.inject.Provider<GetUsStockHistories> usStockHistoriesProvider,
      javax.inject.Provider<StockDetailPriceHistoryRepositoryImpl> repositoryProvider,
      javax.inject.Provider<SendPageViewLog> pageViewLogProvider,
      javax.inject.Provider<SendClickLog> clickLogProvider,
      javax.inject.Provider<YFinSchedulerProvider> schedulerProvider) {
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
    javax.inject.Provider<StockDetailPriceHistoryContract.View> viewProvider = this.viewProvider;
    javax.inject.Provider<GetStockHistory> stockHistoryProvider = this.stockHistoryProvider;
    javax.inject.Provider<GetIndexHistory> indexHistoryProvider = this.indexHistoryProvider;
    javax.inject.Provider<GetUsStockHistories> usStockHistoriesProvider = this.usStockHistoriesProvider;
    javax.inject.Provider<StockDetailPriceHistoryRepositoryImpl> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
    javax.inject.Provider<SendClickLog> clickLogProvider = this.clickLogProvider;
    javax.inject.Provider<YFinSchedulerProvider> schedulerProvider = this.schedulerProvider;

    // Retrieval follows field order, but the presenter takes the scheduler provider sixth, before
    // the logging use cases, while it is fetched last here. Each parameter has its own type, so a
    // misordered argument is a compile error rather than a silent miswiring.
    StockDetailPriceHistoryContract.View view = viewProvider.get();
    GetStockHistory getStockHistory = stockHistoryProvider.get();
    GetIndexHistory getIndexHistory = indexHistoryProvider.get();
    GetUsStockHistories getUsStockHistories = usStockHistoriesProvider.get();
    StockDetailPriceHistoryRepositoryImpl repository = repositoryProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    YFinSchedulerProvider schedulerProvider1 = schedulerProvider.get();
    // The trailing k.b.a.c.a comes from a direct constructor call rather than a provider. This
    // matches AlertStockListPresenterFactory and differs from PushUsdJpyDialogPresenterFactory,
    // which receives it by injection.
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
