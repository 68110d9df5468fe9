/*
 * Returns the YFinStockDetailNewsFragment from its provider unchanged, after requiring a non-null
 * module and a non-null fragment; no new object is made.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailNewsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailNewsFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailNewsModule module;
    public final javax.inject.Provider<YFinStockDetailNewsFragment> fragmentProvider;

    public StockDetailNewsFragmentFactory(final YFinStockDetailNewsModule module, final javax.inject.Provider<YFinStockDetailNewsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * The fragment is fetched before the module is checked. A null fragment fails with the
     * parameter name "view".
     */
    @Override
    public Object get() {
        final YFinStockDetailNewsModule module = this.module;
        YFinStockDetailNewsFragment fragment = this.fragmentProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
