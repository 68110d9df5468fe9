/*
 * Dagger factory that hands out the StockDetailPageViewResourceInterfaceImpl from its provider
 * unchanged for the fund price history screen. The module is only checked for null and no method
 * of it is called. A null resource fails under the label
 * "stockDetailPageViewResourceInterfaceImpl".
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailFundPriceHistoryResourceFactory implements Factory {

    public final StockDetailFundPriceHistoryModule module;

    public final Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

    public StockDetailFundPriceHistoryResourceFactory(StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule, Provider<StockDetailPageViewResourceInterfaceImpl> provider) {
        this.module = stockDetailFundPriceHistoryModule;
        this.resourceProvider = provider;
    }

    @Override
    public Object get() {
        StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule = this.module;
        // Fetched before the checks, so the resource provider runs even when the module is null.
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.resourceProvider.get();
        Objects.requireNonNull(stockDetailFundPriceHistoryModule);
        Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
