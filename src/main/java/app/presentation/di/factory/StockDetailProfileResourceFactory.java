/*
 * Returns the StockDetailPageViewResourceInterfaceImpl supplied by resourceProvider as it is,
 * after requiring the profile module and that value to be non-null. Each get call performs one
 * lookup and creates nothing.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailProfileModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailProfileResourceFactory implements dagger.internal.Factory {
    public final YFinStockDetailProfileModule profileModule;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

    public StockDetailProfileResourceFactory(YFinStockDetailProfileModule profileModule2, javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider2) {
        this.profileModule = profileModule2;
        this.resourceProvider = resourceProvider2;
    }

    @Override
    public Object get() {
        YFinStockDetailProfileModule yFinStockDetailProfileModule = this.profileModule;
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.resourceProvider.get();
        Objects.requireNonNull(yFinStockDetailProfileModule);
        // On a null resource the exception message carries
        // "stockDetailPageViewResourceInterfaceImpl" and the call returns nothing.
        Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
