/*
 * Dagger factory that returns the StockDetailFundSalesCompanyFragment from its provider as the
 * sales company screen's view. Each get() call asks the provider once, then checks the module and
 * the fragment for null before returning it unchanged.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundSalesCompanyModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailFundSalesCompanyFragmentFactory implements Factory {

    /**
     * Used only to reject a null module; no method of it is called here.
     */
    public final StockDetailFundSalesCompanyModule module;

    public final Provider<StockDetailFundSalesCompanyFragment> fragmentProvider;

    public StockDetailFundSalesCompanyFragmentFactory(StockDetailFundSalesCompanyModule stockDetailFundSalesCompanyModule, Provider<StockDetailFundSalesCompanyFragment> provider) {
        this.module = stockDetailFundSalesCompanyModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        StockDetailFundSalesCompanyModule stockDetailFundSalesCompanyModule = this.module;
        // The provider is invoked before the checks, so it runs even if the module is null; a null
        // fragment fails under the label "view".
        StockDetailFundSalesCompanyFragment stockDetailFundSalesCompanyFragment = this.fragmentProvider.get();
        Objects.requireNonNull(stockDetailFundSalesCompanyModule);
        Intrinsics.checkNotNullParameter(stockDetailFundSalesCompanyFragment, "view");
        return stockDetailFundSalesCompanyFragment;
    }
}
