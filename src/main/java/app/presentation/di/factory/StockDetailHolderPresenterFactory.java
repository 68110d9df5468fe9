package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailHolderRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockIncentive;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailHolderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailHolderModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailHolderPresenter;

/**
 * Builds a YFinStockDetailHolderPresenter from five providers. Every get() call yields a new
 * presenter.
 */
@SuppressWarnings("unchecked")
public final class StockDetailHolderPresenterFactory implements dagger.internal.Factory {
  public final YFinStockDetailHolderModule module;
  public final l.a.a<YFinStockDetailHolderContract.View> viewProvider;
  public final l.a.a<YFinStockDetailHolderRepositoryImpl> repositoryProvider;
  public final l.a.a<SendPageViewLog> pageViewLogProvider;
  public final l.a.a<GetStockIncentive> stockIncentiveProvider;
  public final l.a.a<SendClickLog> clickLogProvider;

  /**
   * Only stores the providers. A null one fails with NullPointerException when get() first calls
   * it.
   */
  public StockDetailHolderPresenterFactory(
      YFinStockDetailHolderModule module,
      l.a.a<YFinStockDetailHolderContract.View> viewProvider,
      l.a.a<YFinStockDetailHolderRepositoryImpl> repositoryProvider,
      l.a.a<SendPageViewLog> pageViewLogProvider,
      l.a.a<GetStockIncentive> stockIncentiveProvider,
      l.a.a<SendClickLog> clickLogProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageViewLogProvider = pageViewLogProvider;
    this.stockIncentiveProvider = stockIncentiveProvider;
    this.clickLogProvider = clickLogProvider;
  }

  @Override
  public Object get() {
    l.a.a<YFinStockDetailHolderContract.View> viewProvider = this.viewProvider;
    l.a.a<YFinStockDetailHolderRepositoryImpl> repositoryProvider = this.repositoryProvider;
    l.a.a<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
    l.a.a<GetStockIncentive> stockIncentiveProvider = this.stockIncentiveProvider;
    l.a.a<SendClickLog> clickLogProvider = this.clickLogProvider;

    // Each dependency is fetched once, in field order, before the constructor runs.
    YFinStockDetailHolderContract.View view = viewProvider.get();
    YFinStockDetailHolderRepositoryImpl repository = repositoryProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    GetStockIncentive getStockIncentive = stockIncentiveProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    // The arguments keep the field order: view, repository, page-view logger, incentive use case,
    // click logger. Unlike the price-history and alert-list factories, no scheduler or k.b.a.c.a
    // is passed.
    return new YFinStockDetailHolderPresenter(
        view, repository, sendPageViewLog, getStockIncentive, sendClickLog);
  }
}
