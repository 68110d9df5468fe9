/*
 * Dagger factory that supplies YFinStockDetailFundIncorporatedStocksFragment as a binding. get()
 * takes the fragment from its provider, null-checks the module and the fragment, and returns that
 * same fragment unchanged. The module is only checked and never called, so it just has to be
 * non-null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailFundIncorporatedStocksModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FundIncorporatedStocksFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailFundIncorporatedStocksModule module;
    public final javax.inject.Provider<YFinStockDetailFundIncorporatedStocksFragment> fragmentProvider;

    public FundIncorporatedStocksFragmentFactory(YFinStockDetailFundIncorporatedStocksModule module, javax.inject.Provider<YFinStockDetailFundIncorporatedStocksFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailFundIncorporatedStocksModule module = this.module;
        // The provider runs before either check, so its side effects happen even when the module
        // turns out to be null.
        YFinStockDetailFundIncorporatedStocksFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
