/*
 * Hands out the StockDetailPageViewResourceInterfaceImpl from resourceProvider unchanged, after
 * requiring that both the module and that value are non-null. Nothing is built here; each get call
 * relays exactly one provider lookup, so sharing across calls depends on that provider.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailFundIncorporatedStocksModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FundIncorporatedStocksResourceFactory implements dagger.internal.Factory {
    public final YFinStockDetailFundIncorporatedStocksModule fundIncorporatedStocksModule;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

    public FundIncorporatedStocksResourceFactory(YFinStockDetailFundIncorporatedStocksModule fundIncorporatedStocksModule2, javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider2) {
        this.fundIncorporatedStocksModule = fundIncorporatedStocksModule2;
        this.resourceProvider = resourceProvider2;
    }

    @Override
    public Object get() {
        YFinStockDetailFundIncorporatedStocksModule yFinStockDetailFundIncorporatedStocksModule = this.fundIncorporatedStocksModule;
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.resourceProvider.get();
        Objects.requireNonNull(yFinStockDetailFundIncorporatedStocksModule);
        // A null resource fails here with "stockDetailPageViewResourceInterfaceImpl" in the
        // message, and nothing is returned.
        Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
