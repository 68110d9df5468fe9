/*
 * Supplies the margin stock detail fragment as the view for its module. get() obtains the fragment
 * and requires a non-null module. It then null-checks the fragment under the label "view" and
 * returns the same object.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailMarginModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MarginStockDetailFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailMarginModule module;
    public final javax.inject.Provider<YFinStockDetailMarginFragment> fragmentProvider;

    public MarginStockDetailFragmentFactory(YFinStockDetailMarginModule yFinStockDetailMarginModule, javax.inject.Provider<YFinStockDetailMarginFragment> provider) {
        this.module = yFinStockDetailMarginModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailMarginModule yFinStockDetailMarginModule = this.module;
        // The fragment is fetched before the module test, so the provider runs even on a failing
        // call.
        YFinStockDetailMarginFragment yFinStockDetailMarginFragment = this.fragmentProvider.get();
        if (yFinStockDetailMarginModule != null) {
            Intrinsics.checkNotNullParameter(yFinStockDetailMarginFragment, "view");
            return yFinStockDetailMarginFragment;
        }
        // Only a null module reaches this; throw null raises a NullPointerException.
        throw null;
    }
}
