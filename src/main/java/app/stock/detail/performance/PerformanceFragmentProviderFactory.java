/*
 * Exposes the performance fragment to the dependency graph by forwarding each request to a stored
 * fragment provider. The returned value is typed as Object through the raw Factory interface.
 */
package app.stock.detail.performance;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceModule;

public final class PerformanceFragmentProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<YFinStockDetailPerformanceFragment> fragmentProvider;
    public final YFinStockDetailPerformanceModule module;

    /**
     * The constructor only records its arguments and performs no lookups, so building this factory
     * never touches the fragment.
     */
    public PerformanceFragmentProviderFactory(YFinStockDetailPerformanceModule yFinStockDetailPerformanceModule, javax.inject.Provider<YFinStockDetailPerformanceFragment> fragmentProvider) {
        this.module = yFinStockDetailPerformanceModule;
        this.fragmentProvider = fragmentProvider;
    }

    // The fragment itself serves as the view
    @Override
    public Object get() {
        // Every get() goes back to the provider, and nothing is cached here. Identity across calls
        // is whatever the provider gives, and the value passes through unchanged.
        javax.inject.Provider<YFinStockDetailPerformanceFragment> fragmentProvider = this.fragmentProvider;
        YFinStockDetailPerformanceFragment yFinStockDetailPerformanceFragment = fragmentProvider.get();
        return yFinStockDetailPerformanceFragment;
    }
}
