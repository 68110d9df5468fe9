/*
 * Dagger factory that supplies StockDetailOverviewFragment as a binding. get() obtains the
 * fragment, null-checks the module and the fragment, and returns the fragment itself. The module
 * has no role beyond that check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailOverviewFragmentFactory implements dagger.internal.Factory {
    public final StockDetailOverviewModule module;
    public final javax.inject.Provider<StockDetailOverviewFragment> fragmentProvider;

    public StockDetailOverviewFragmentFactory(StockDetailOverviewModule module, javax.inject.Provider<StockDetailOverviewFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        StockDetailOverviewModule module = this.module;
        StockDetailOverviewFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        // A null fragment is reported under the label "view".
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
