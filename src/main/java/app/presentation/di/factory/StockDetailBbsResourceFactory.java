/*
 * Binds the stock detail page-view resource for the BBS graph. It returns the same
 * StockDetailPageViewResourceInterfaceImpl type that the margin resource factory returns. get()
 * takes the implementation from its provider and requires a non-null module. It then null-checks
 * the object and returns it unchanged.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailBbsModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailBbsResourceFactory implements dagger.internal.Factory {
    public final StockDetailBbsModule module;
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceInterfaceProvider;

    public StockDetailBbsResourceFactory(StockDetailBbsModule stockDetailBbsModule, javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> provider) {
        this.module = stockDetailBbsModule;
        this.resourceInterfaceProvider = provider;
    }

    @Override
    public Object get() {
        StockDetailBbsModule stockDetailBbsModule = this.module;
        // The provider is called before the module check, so it runs even when get() then fails.
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.resourceInterfaceProvider.get();
        if (stockDetailBbsModule != null) {
            Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
            return stockDetailPageViewResourceInterfaceImpl;
        }
        // A null module ends here with a NullPointerException.
        throw null;
    }
}
