/*
 * Assembles a YFinStockDetailHolderPresenter from a view, a repository and three use cases
 * obtained from injected providers. The constructor records the module and five providers. get
 * fetches one object from each in field order and passes them to the presenter in that same order.
 * Each call builds a new presenter. Unlike the alert list and price history factories, no
 * scheduler or k.b.a.c.a is involved.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailHolderRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockIncentive;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailHolderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailHolderModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailHolderPresenter;

/**
 * Implementing the raw Factory type makes get return Object, so callers must cast to the presenter
 * type.
 */
@SuppressWarnings("unchecked")
public final class StockDetailHolderPresenterFactory implements dagger.internal.Factory {
  public final YFinStockDetailHolderModule module;
  public final javax.inject.Provider<YFinStockDetailHolderContract.View> viewProvider;
  public final javax.inject.Provider<YFinStockDetailHolderRepositoryImpl> repositoryProvider;
  public final javax.inject.Provider<SendPageViewLog> pageViewLogProvider;
  /**
   * Supplies GetStockIncentive, which is passed as the fourth presenter argument, between the two
   * logging use cases.
   */
  public final javax.inject.Provider<GetStockIncentive> stockIncentiveProvider;
  public final javax.inject.Provider<SendClickLog> clickLogProvider;

  public StockDetailHolderPresenterFactory(
      YFinStockDetailHolderModule module,
      javax.inject.Provider<YFinStockDetailHolderContract.View> viewProvider,
      javax.inject.Provider<YFinStockDetailHolderRepositoryImpl> repositoryProvider,
      javax.inject.Provider<SendPageViewLog> pageViewLogProvider,
      javax.inject.Provider<GetStockIncentive> stockIncentiveProvider,
      javax.inject.Provider<SendClickLog> clickLogProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageViewLogProvider = pageViewLogProvider;
    this.stockIncentiveProvider = stockIncentiveProvider;
    this.clickLogProvider = clickLogProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<YFinStockDetailHolderContract.View> viewProvider = this.viewProvider;
    javax.inject.Provider<YFinStockDetailHolderRepositoryImpl> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
    javax.inject.Provider<GetStockIncentive> stockIncentiveProvider = this.stockIncentiveProvider;
    javax.inject.Provider<SendClickLog> clickLogProvider = this.clickLogProvider;

    // Retrieval order here matches the presenter's parameter order one for one. SendPageViewLog
    // and SendClickLog are different types, so the compiler rejects a swap between the two logging
    // arguments.
    YFinStockDetailHolderContract.View view = viewProvider.get();
    YFinStockDetailHolderRepositoryImpl repository = repositoryProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    GetStockIncentive getStockIncentive = stockIncentiveProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    return new YFinStockDetailHolderPresenter(
        view, repository, sendPageViewLog, getStockIncentive, sendClickLog);
  }
}
