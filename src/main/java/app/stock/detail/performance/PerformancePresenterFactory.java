package app.stock.detail.performance;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailPerformanceRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformancePresenter;

/**
 * Builds YFinStockDetailPerformancePresenter from five dependencies: the stock view, the
 * repository, the page view and click log use cases, and the settlement use case.
 */
public final class PerformancePresenterFactory implements dagger.internal.Factory {
    public final l.a.a<GetStockSettlement> getStockSettlementProvider;
    public final YFinStockDetailPerformanceModule module;
    public final l.a.a<YFinStockDetailPerformanceRepositoryImpl> repositoryProvider;
    public final l.a.a<SendClickLog> sendClickLogProvider;
    public final l.a.a<SendPageViewLog> sendPageViewLogProvider;
    public final l.a.a<YFinStockDetailPerformanceContract.StockView> stockViewProvider;

    /**
     * Apart from the module, providers arrive in the same order the presenter constructor takes
     * its arguments.
     */
    public PerformancePresenterFactory(YFinStockDetailPerformanceModule yFinStockDetailPerformanceModule, l.a.a<YFinStockDetailPerformanceContract.StockView> stockViewProvider, l.a.a<YFinStockDetailPerformanceRepositoryImpl> repositoryProvider, l.a.a<SendPageViewLog> sendPageViewLogProvider, l.a.a<GetStockSettlement> getStockSettlementProvider, l.a.a<SendClickLog> sendClickLogProvider) {
        this.module = yFinStockDetailPerformanceModule;
        this.stockViewProvider = stockViewProvider;
        this.repositoryProvider = repositoryProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider;
        this.getStockSettlementProvider = getStockSettlementProvider;
        this.sendClickLogProvider = sendClickLogProvider;
    }

    /**
     * Each call fetches every dependency anew and returns a fresh presenter; nothing is cached.
     * All five get() calls finish before construction, so a failing provider leaves no half-built
     * presenter.
     */
    @Override
    public Object get() {
        l.a.a<YFinStockDetailPerformanceContract.StockView> stockViewProvider = this.stockViewProvider;
        l.a.a<YFinStockDetailPerformanceRepositoryImpl> repositoryProvider = this.repositoryProvider;
        l.a.a<SendPageViewLog> sendPageViewLogProvider = this.sendPageViewLogProvider;
        l.a.a<GetStockSettlement> getStockSettlementProvider = this.getStockSettlementProvider;
        l.a.a<SendClickLog> sendClickLogProvider = this.sendClickLogProvider;
        YFinStockDetailPerformanceContract.StockView view = stockViewProvider.get();
        YFinStockDetailPerformanceRepositoryImpl repository = repositoryProvider.get();
        SendPageViewLog sendPageViewLog = sendPageViewLogProvider.get();
        GetStockSettlement getStockSettlement = getStockSettlementProvider.get();
        SendClickLog sendClickLog = sendClickLogProvider.get();
        // Argument order must match the presenter constructor; the two log use cases have distinct
        // types, so swapping them fails to compile.
        return new YFinStockDetailPerformancePresenter(view, repository, sendPageViewLog, getStockSettlement, sendClickLog);
    }
}
