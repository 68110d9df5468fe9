/*
 * Supplies the stock detail holder fragment as the view for its module's graph. get() obtains the
 * fragment and insists on a non-null module reference. It then null-checks the fragment under the
 * label "view" and returns it without wrapping.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailHolderModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailHolderFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailHolderModule module;
    public final javax.inject.Provider<YFinStockDetailHolderFragment> fragmentProvider;

    public StockDetailHolderFragmentFactory(YFinStockDetailHolderModule yFinStockDetailHolderModule, javax.inject.Provider<YFinStockDetailHolderFragment> provider) {
        this.module = yFinStockDetailHolderModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailHolderModule yFinStockDetailHolderModule = this.module;
        // The fragment is fetched ahead of the module test, so the provider runs even on a failing
        // call.
        YFinStockDetailHolderFragment yFinStockDetailHolderFragment = this.fragmentProvider.get();
        if (yFinStockDetailHolderModule != null) {
            Intrinsics.checkNotNullParameter(yFinStockDetailHolderFragment, "view");
            return yFinStockDetailHolderFragment;
        }
        // throw null raises a NullPointerException when the module is missing.
        throw null;
    }
}
