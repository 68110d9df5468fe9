/*
 * Supplies the US performance fragment to the dependency graph by forwarding to an injected
 * fragment provider. The result is returned as a plain Object through the raw Factory interface.
 */
package app.stock.detail.performance;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceModule;

public final class UsFragmentFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<YFinStockDetailUsPerformanceFragment> fragmentProvider;
    public final YFinStockDetailUsPerformanceModule module;

    /**
     * Arguments are stored as given. The provider is not consulted until get(), so constructing
     * this factory does not create or fetch a fragment.
     */
    public UsFragmentFactory(YFinStockDetailUsPerformanceModule yFinStockDetailUsPerformanceModule, javax.inject.Provider<YFinStockDetailUsPerformanceFragment> fragmentProvider) {
        this.module = yFinStockDetailUsPerformanceModule;
        this.fragmentProvider = fragmentProvider;
    }

    // The fragment itself serves as the view
    @Override
    public Object get() {
        // The fragment passes through unchanged, with no cast. Since nothing is cached here, each
        // call depends on the provider for whether it yields the same instance.
        javax.inject.Provider<YFinStockDetailUsPerformanceFragment> fragmentProvider = this.fragmentProvider;
        YFinStockDetailUsPerformanceFragment yFinStockDetailUsPerformanceFragment = fragmentProvider.get();
        return yFinStockDetailUsPerformanceFragment;
    }
}
