/*
 * Dagger factory that gives the affinity screen its page view resource by returning the
 * StockDetailPageViewResourceInterfaceImpl from its provider unchanged. It does the same work as
 * the fund price history resource factory but is tied to YFinStockDetailAffinityModule. The module
 * and the resource are both checked for null first.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailPageViewResourceFactory2 implements Factory {

    public final YFinStockDetailAffinityModule module;

    public final Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

    public StockDetailPageViewResourceFactory2(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, Provider<StockDetailPageViewResourceInterfaceImpl> provider) {
        this.module = yFinStockDetailAffinityModule;
        this.resourceProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailAffinityModule yFinStockDetailAffinityModule = this.module;
        // Fetched before the checks, so the provider runs even when the module is null; a null
        // value fails under "stockDetailPageViewResourceInterfaceImpl".
        StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = this.resourceProvider.get();
        Objects.requireNonNull(yFinStockDetailAffinityModule);
        Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
        return stockDetailPageViewResourceInterfaceImpl;
    }
}
