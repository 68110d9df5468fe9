/*
 * Dagger factory that supplies the fund price history screen's view by returning the
 * StockDetailFundPriceHistoryFragment from its provider unchanged. Each get() call asks the
 * provider once, then checks the module and the fragment for null before returning.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailFundPriceHistoryFragmentFactory implements Factory {

    /**
     * Never called; it is kept only so get() can reject a null module.
     */
    public final StockDetailFundPriceHistoryModule module;

    public final Provider<StockDetailFundPriceHistoryFragment> fragmentProvider;

    public StockDetailFundPriceHistoryFragmentFactory(StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule, Provider<StockDetailFundPriceHistoryFragment> provider) {
        this.module = stockDetailFundPriceHistoryModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule = this.module;
        // The fragment is fetched before the checks, so the provider runs even if the module is
        // null; a null fragment fails under the label "view".
        StockDetailFundPriceHistoryFragment stockDetailFundPriceHistoryFragment = this.fragmentProvider.get();
        Objects.requireNonNull(stockDetailFundPriceHistoryModule);
        Intrinsics.checkNotNullParameter(stockDetailFundPriceHistoryFragment, "view");
        return stockDetailFundPriceHistoryFragment;
    }
}
