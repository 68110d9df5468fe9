/*
 * Supplies the fund price history fragment as the view for its module's graph. get() obtains the
 * fragment and insists the module reference is non-null. It then checks the fragment for null
 * under the label "view" and hands back the same object without wrapping it.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceHistoryFragmentFactory implements dagger.internal.Factory {
    public final StockDetailFundPriceHistoryModule module;
    public final javax.inject.Provider<StockDetailFundPriceHistoryFragment> fragmentProvider;

    public FundPriceHistoryFragmentFactory(StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule, javax.inject.Provider<StockDetailFundPriceHistoryFragment> provider) {
        this.module = stockDetailFundPriceHistoryModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule = this.module;
        // The fragment is drawn from the provider ahead of the module check, so this call happens
        // even on a failing get().
        StockDetailFundPriceHistoryFragment stockDetailFundPriceHistoryFragment = this.fragmentProvider.get();
        if (stockDetailFundPriceHistoryModule != null) {
            Intrinsics.checkNotNullParameter(stockDetailFundPriceHistoryFragment, "view");
            return stockDetailFundPriceHistoryFragment;
        }
        // Only a null module reaches this, and throw null raises a NullPointerException.
        throw null;
    }
}
