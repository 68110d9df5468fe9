/*
 * Dagger factory that supplies YFinStockDetailOrderBookFragment as a binding. get() fetches the
 * fragment, null-checks the module and the fragment, and returns the fragment unchanged. The
 * module is held only for that check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailOrderBookModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBookFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailOrderBookModule module;
    public final javax.inject.Provider<YFinStockDetailOrderBookFragment> fragmentProvider;

    public OrderBookFragmentFactory(YFinStockDetailOrderBookModule module, javax.inject.Provider<YFinStockDetailOrderBookFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailOrderBookModule module = this.module;
        YFinStockDetailOrderBookFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        // A null fragment fails here with the label "view", after the module check has passed.
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
