/*
 * Returns the YFinStockDetailChartHorizontalFragment that its provider supplies, untouched, once
 * the module and the fragment pass null checks; nothing is constructed here, so the caller gets
 * whatever instance the provider decides to hand out.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartHorizontalModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailChartHorizontalFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailChartHorizontalModule module;
    public final javax.inject.Provider<YFinStockDetailChartHorizontalFragment> fragmentProvider;

    public StockDetailChartHorizontalFragmentFactory(
            final YFinStockDetailChartHorizontalModule module,
            final javax.inject.Provider<YFinStockDetailChartHorizontalFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * The fragment is fetched before the module check, so the provider runs even when the module
     * is null. A null fragment is reported under the name "view", not under a fragment name.
     */
    @Override
    public Object get() {
        final YFinStockDetailChartHorizontalModule module = this.module;
        YFinStockDetailChartHorizontalFragment fragment = this.fragmentProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
