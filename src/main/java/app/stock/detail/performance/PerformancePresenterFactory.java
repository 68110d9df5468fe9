/*
 * Builds a YFinStockDetailPerformancePresenter from five injected providers: the stock view, the
 * performance repository, and the page-view log, settlement lookup and click-log use cases.
 * Construction only stores the providers. get() resolves each one and passes the results to the
 * presenter constructor, so a new presenter object comes out of every call.
 */
package app.stock.detail.performance;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailPerformanceRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformancePresenter;

public final class PerformancePresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GetStockSettlement> getStockSettlementProvider;
    public final YFinStockDetailPerformanceModule module;
    public final javax.inject.Provider<YFinStockDetailPerformanceRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<YFinStockDetailPerformanceContract.StockView> stockViewProvider;

    /**
     * After the module, the providers arrive in the same order the presenter constructor takes its
     * arguments. The field declarations are merely alphabetical and carry no ordering meaning, so
     * match new dependencies against this parameter list.
     */
    public PerformancePresenterFactory(YFinStockDetailPerformanceModule yFinStockDetailPerformanceModule, javax.inject.Provider<YFinStockDetailPerformanceContract.StockView> stockViewProvider, javax.inject.Provider<YFinStockDetailPerformanceRepositoryImpl> repositoryProvider, javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider, javax.inject.Provider<GetStockSettlement> getStockSettlementProvider, javax.inject.Provider<SendClickLog> sendClickLogProvider) {
        this.module = yFinStockDetailPerformanceModule;
        this.stockViewProvider = stockViewProvider;
        this.repositoryProvider = repositoryProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider;
        this.getStockSettlementProvider = getStockSettlementProvider;
        this.sendClickLogProvider = sendClickLogProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<YFinStockDetailPerformanceContract.StockView> stockViewProvider = this.stockViewProvider;
        javax.inject.Provider<YFinStockDetailPerformanceRepositoryImpl> repositoryProvider = this.repositoryProvider;
        javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider = this.sendPageViewLogProvider;
        javax.inject.Provider<GetStockSettlement> getStockSettlementProvider = this.getStockSettlementProvider;
        javax.inject.Provider<SendClickLog> sendClickLogProvider = this.sendClickLogProvider;
        // Dependencies are resolved in the presenter's argument order, one provider call each.
        // Whether a given dependency is freshly built or shared is up to its provider.
        YFinStockDetailPerformanceContract.StockView view = stockViewProvider.get();
        YFinStockDetailPerformanceRepositoryImpl repository = repositoryProvider.get();
        SendPageViewLog sendPageViewLog = sendPageViewLogProvider.get();
        GetStockSettlement getStockSettlement = getStockSettlementProvider.get();
        SendClickLog sendClickLog = sendClickLogProvider.get();
        // The presenter is created with new rather than through a provider, so two calls to get()
        // never return the same presenter even if all its dependencies are shared.
        return new YFinStockDetailPerformancePresenter(view, repository, sendPageViewLog, getStockSettlement, sendClickLog);
    }
}
