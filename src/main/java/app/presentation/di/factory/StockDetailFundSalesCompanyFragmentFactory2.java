/*
 * Hands back the StockDetailFundSalesCompanyFragment supplied by its provider, unchanged, after
 * checking that neither the module nor the fragment is null. No object is created here: whatever
 * instance the provider returns is what get() returns, typed as Object.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundSalesCompanyModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailFundSalesCompanyFragmentFactory2 implements dagger.internal.Factory {
    public final StockDetailFundSalesCompanyModule module;
    public final javax.inject.Provider<StockDetailFundSalesCompanyFragment> fragmentProvider;

    /**
     * The constructor's long parameter name is stored under the shorter field name
     * fragmentProvider, and nothing is null-checked at construction.
     */
    public StockDetailFundSalesCompanyFragmentFactory2(final StockDetailFundSalesCompanyModule module, final javax.inject.Provider<StockDetailFundSalesCompanyFragment> stockDetailFundSalesCompanyFragmentProvider) {
        this.module = module;
        this.fragmentProvider = stockDetailFundSalesCompanyFragmentProvider;
    }

    /**
     * The fragment is fetched before the module check, and a null fragment is reported under the
     * name "view" rather than the fragment's own name.
     */
    @Override
    public Object get() {
        final StockDetailFundSalesCompanyModule module = this.module;
        StockDetailFundSalesCompanyFragment stockDetailFundSalesCompanyFragment = this.fragmentProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(stockDetailFundSalesCompanyFragment, "view");
        return stockDetailFundSalesCompanyFragment;
    }
}
