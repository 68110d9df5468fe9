/*
 * Supplies a StockDetailPageViewResourceInterfaceImpl to the dependency graph by delegating to an
 * injected provider. It returns the result as a plain Object through the raw Factory interface.
 */
package app.stock.detail.performance;

import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceModule;

public final class PageViewResourceFactory implements dagger.internal.Factory {
    public final YFinStockDetailPerformanceModule module;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

    /**
     * Nothing is resolved at construction. The provider is only stored, so obtaining the resource
     * waits until get() runs.
     */
    public PageViewResourceFactory(YFinStockDetailPerformanceModule yFinStockDetailPerformanceModule, javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider) {
        this.module = yFinStockDetailPerformanceModule;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Each call asks the provider again. Whether callers share one instance is decided by that
     * provider, not by this factory.
     */
    @Override
    public Object get() {
        javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider = this.resourceProvider;
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = resourceProvider.get();
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
