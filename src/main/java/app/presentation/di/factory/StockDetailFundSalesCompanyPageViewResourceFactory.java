/*
 * Returns the StockDetailPageViewResourceInterfaceImpl obtained from its provider as it is, once
 * the module and that instance have both passed null checks. It creates nothing itself, so the
 * caller gets the same object the provider yields, as a plain Object from the raw
 * dagger.internal.Factory.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundSalesCompanyModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailFundSalesCompanyPageViewResourceFactory implements dagger.internal.Factory {
    public final StockDetailFundSalesCompanyModule module;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider;

    public StockDetailFundSalesCompanyPageViewResourceFactory(final StockDetailFundSalesCompanyModule module, final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceImplProvider) {
        this.module = module;
        this.pageViewResourceProvider = stockDetailPageViewResourceInterfaceImplProvider;
    }

    /**
     * The provider runs first. A null module then fails in requireNonNull before the instance is
     * checked, and a null instance fails with a message naming
     * "stockDetailPageViewResourceInterfaceImpl".
     */
    @Override
    public Object get() {
        final StockDetailFundSalesCompanyModule module = this.module;
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.pageViewResourceProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
