/*
 * Returns the StockDetailPageViewResourceInterfaceImpl from the injected provider as this
 * factory's result, without wrapping or copying it. The module it null-checks is a
 * StockDetailPriceHistoryModule, so that is the instance that must be non-null for get() to
 * succeed.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;

public final class StockDetailPageViewResourceProvider implements Factory {
    public final StockDetailPriceHistoryModule module;
    public final Provider<StockDetailPageViewResourceInterfaceImpl> resourceInterface;

    public StockDetailPageViewResourceProvider(StockDetailPriceHistoryModule module, Provider<StockDetailPageViewResourceInterfaceImpl> resourceInterface) {
        this.module = module;
        this.resourceInterface = resourceInterface;
    }

    @Override
    public Object get() {
        StockDetailPageViewResourceInterfaceImpl resourceInterface = this.resourceInterface.get();
        Objects.requireNonNull(module);
        return resourceInterface;
    }
}
