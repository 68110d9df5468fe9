/*
 * Returns the StockDetailPriceHistoryFragment obtained from its provider without wrapping or
 * copying it, after checking that neither the module nor the fragment is null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PriceHistoryFragmentFactory implements dagger.internal.Factory {
    public final StockDetailPriceHistoryModule module;
    public final javax.inject.Provider<StockDetailPriceHistoryFragment> fragmentProvider;

    /**
     * Fields are set once here; no argument is validated until get() runs.
     */
    public PriceHistoryFragmentFactory(final StockDetailPriceHistoryModule module, final javax.inject.Provider<StockDetailPriceHistoryFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        final StockDetailPriceHistoryModule module = this.module;
        final javax.inject.Provider<StockDetailPriceHistoryFragment> fragmentProvider = this.fragmentProvider;
        final StockDetailPriceHistoryFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        // The check label is "view", which is the name a failure message shows.
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
