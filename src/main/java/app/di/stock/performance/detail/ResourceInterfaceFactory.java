/*
 * Dagger factory that exposes the page-view resource implementation through the module's binding.
 * get() takes an object from the provider, checks the module and that object for null, and returns
 * the object unchanged. Whether the object is new or shared is therefore decided by the provider.
 */
package app.di.stock.performance.detail;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.StockDetailPerformanceDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailModule;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceInterfaceFactory implements dagger.internal.Factory {
    public final YFinStockDetailPerformanceDetailModule module;
    public final javax.inject.Provider<StockDetailPerformanceDetailPageViewResourceInterfaceImpl> resourceInterfaceProvider;

    public ResourceInterfaceFactory(YFinStockDetailPerformanceDetailModule module, javax.inject.Provider<StockDetailPerformanceDetailPageViewResourceInterfaceImpl> resourceInterfaceProvider) {
        this.module = module;
        this.resourceInterfaceProvider = resourceInterfaceProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailPerformanceDetailModule module = this.module;
        StockDetailPerformanceDetailPageViewResourceInterfaceImpl resourceInterface = resourceInterfaceProvider.get();
        // The module is checked but never called. A null module throws here after the provider has
        // already been asked for its object.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(resourceInterface, "resourceInterface");
        return resourceInterface;
    }
}
