/*
 * Dagger factory that supplies the performance-detail fragment as the screen's view. Each get()
 * takes the fragment from its provider, checks that the module and the fragment are non-null, and
 * returns that same fragment unchanged.
 */
package app.di.stock.performance.detail;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailModule;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<YFinStockDetailPerformanceDetailFragment> fragmentProvider;
    public final YFinStockDetailPerformanceDetailModule module;

    public FragmentViewFactory(YFinStockDetailPerformanceDetailModule module, javax.inject.Provider<YFinStockDetailPerformanceDetailFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailPerformanceDetailModule module = this.module;
        YFinStockDetailPerformanceDetailFragment fragment = fragmentProvider.get();
        // The module is only null-checked here. A null module makes get() throw after the provider
        // has already been asked for the fragment.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
