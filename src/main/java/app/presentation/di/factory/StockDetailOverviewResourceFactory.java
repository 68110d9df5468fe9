/*
 * Returns the StockDetailPageViewResourceInterfaceImpl from resourceProvider unchanged, once the
 * module and that value are both confirmed non-null. No object is built; each get call relays one
 * provider lookup, so any sharing across calls comes from the provider.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailOverviewResourceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;
    public final StockDetailOverviewModule stockDetailOverviewModule;

    public StockDetailOverviewResourceFactory(StockDetailOverviewModule stockDetailOverviewModule2, javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider2) {
        this.stockDetailOverviewModule = stockDetailOverviewModule2;
        this.resourceProvider = resourceProvider2;
    }

    @Override
    public Object get() {
        StockDetailOverviewModule stockDetailOverviewModule2 = this.stockDetailOverviewModule;
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.resourceProvider.get();
        Objects.requireNonNull(stockDetailOverviewModule2);
        // A null resource throws with "stockDetailPageViewResourceInterfaceImpl" in the message,
        // so nothing is returned.
        Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
