/*
 * Provides the page-view resource object for the US performance module by delegating each request
 * to an injected provider. It returns the result typed as Object.
 */
package app.stock.detail.performance;

import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceModule;

public final class UsPageViewResourceFactory implements dagger.internal.Factory {
    public final YFinStockDetailUsPerformanceModule module;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

    /**
     * Only stores its two arguments. Resolving the resource is postponed until get() is called.
     */
    public UsPageViewResourceFactory(YFinStockDetailUsPerformanceModule yFinStockDetailUsPerformanceModule, javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider) {
        this.module = yFinStockDetailUsPerformanceModule;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Each call asks the provider anew and returns what it gives unchanged. Sharing or recreating
     * the resource is the provider's choice, not this factory's.
     */
    @Override
    public Object get() {
        javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider = this.resourceProvider;
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = resourceProvider.get();
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
