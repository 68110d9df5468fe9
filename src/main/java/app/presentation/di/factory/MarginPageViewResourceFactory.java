/*
 * Binds the stock detail page-view resource for the margin graph. get() takes the concrete
 * implementation from its provider and requires a non-null module reference. It then null-checks
 * the object and returns it unchanged, so callers receive the implementation directly.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailMarginModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MarginPageViewResourceFactory implements dagger.internal.Factory {
    public final YFinStockDetailMarginModule module;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceInterfaceProvider;

    public MarginPageViewResourceFactory(YFinStockDetailMarginModule yFinStockDetailMarginModule, javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> provider) {
        this.module = yFinStockDetailMarginModule;
        this.resourceInterfaceProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailMarginModule yFinStockDetailMarginModule = this.module;
        // The provider is queried before the module check, so it runs even when get() then throws.
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.resourceInterfaceProvider.get();
        if (yFinStockDetailMarginModule != null) {
            Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
            return stockDetailPageViewResourceInterfaceImpl;
        }
        // Reached only with a null module; throw null raises a NullPointerException.
        throw null;
    }
}
