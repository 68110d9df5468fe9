/*
 * Hands back the YFinStockDetailFundIncorporatedStocksFragment supplied by its provider,
 * unchanged, after null-checking the module and the fragment. Nothing is constructed here;
 * whatever instance the provider returns is the result.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailFundIncorporatedStocksModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IncorporatedStocksFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailFundIncorporatedStocksModule module;
    public final javax.inject.Provider<YFinStockDetailFundIncorporatedStocksFragment> fragmentProvider;

    public IncorporatedStocksFragmentFactory(final YFinStockDetailFundIncorporatedStocksModule module, final javax.inject.Provider<YFinStockDetailFundIncorporatedStocksFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        final YFinStockDetailFundIncorporatedStocksModule module = this.module;
        final javax.inject.Provider<YFinStockDetailFundIncorporatedStocksFragment> fragmentProvider = this.fragmentProvider;
        final YFinStockDetailFundIncorporatedStocksFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        // The fragment is checked under the label "view", so a failure message names view rather
        // than fragment.
        Intrinsics.checkNotNullParameter(fragment, "view");
        // This is the same reference the provider returned.
        return fragment;
    }
}
