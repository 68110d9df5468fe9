/*
 * Returns the StockDetailOverviewFragment taken from fragmentProvider as this factory's value,
 * without wrapping or copying it. Each get call first requires the module reference to be non-null
 * and then requires the fragment to be non-null, so a null from either stops the call with an
 * exception.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailOverviewFragmentFactory2 implements dagger.internal.Factory {
    public final javax.inject.Provider<StockDetailOverviewFragment> fragmentProvider;
    public final StockDetailOverviewModule stockDetailOverviewModule;

    public StockDetailOverviewFragmentFactory2(StockDetailOverviewModule stockDetailOverviewModule2, javax.inject.Provider<StockDetailOverviewFragment> fragmentProvider2) {
        this.stockDetailOverviewModule = stockDetailOverviewModule2;
        this.fragmentProvider = fragmentProvider2;
    }

    @Override
    public Object get() {
        StockDetailOverviewModule stockDetailOverviewModule2 = this.stockDetailOverviewModule;
        StockDetailOverviewFragment stockDetailOverviewFragment = this.fragmentProvider.get();
        Objects.requireNonNull(stockDetailOverviewModule2);
        // A null fragment is reported under the label "view", not under a fragment name.
        Intrinsics.checkNotNullParameter(stockDetailOverviewFragment, "view");
        return stockDetailOverviewFragment;
    }
}
