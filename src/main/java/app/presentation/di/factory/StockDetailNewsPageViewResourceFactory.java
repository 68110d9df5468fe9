/*
 * Passes through the StockDetailPageViewResourceInterfaceImpl from its provider, tied to
 * YFinStockDetailNewsModule, after checking both the module and the instance for null. It
 * constructs nothing, so whether the instance is fresh or shared is decided entirely by the
 * provider. The result goes out as Object through the raw dagger.internal.Factory.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailNewsPageViewResourceFactory implements dagger.internal.Factory {
    public final YFinStockDetailNewsModule module;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider;

    public StockDetailNewsPageViewResourceFactory(final YFinStockDetailNewsModule module, final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceImplProvider) {
        this.module = module;
        this.pageViewResourceProvider = stockDetailPageViewResourceInterfaceImplProvider;
    }

    /**
     * Fetching comes before both checks. A null module throws in requireNonNull before the
     * instance's named check is reached.
     */
    @Override
    public Object get() {
        final YFinStockDetailNewsModule module = this.module;
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.pageViewResourceProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
