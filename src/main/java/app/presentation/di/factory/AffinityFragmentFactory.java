/*
 * Supplies the affinity fragment as the view for its dependency graph. get() takes the fragment
 * from its provider and requires a non-null module reference. It then null-checks the fragment
 * under the label "view" and returns that same object without building anything new.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AffinityFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailAffinityModule module;
    public final javax.inject.Provider<YFinStockDetailAffinityFragment> fragmentProvider;

    public AffinityFragmentFactory(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, javax.inject.Provider<YFinStockDetailAffinityFragment> provider) {
        this.module = yFinStockDetailAffinityModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailAffinityModule yFinStockDetailAffinityModule = this.module;
        // The provider is queried before the module test, so it runs even when get() then fails on
        // a null module.
        YFinStockDetailAffinityFragment yFinStockDetailAffinityFragment = this.fragmentProvider.get();
        if (yFinStockDetailAffinityModule != null) {
            Intrinsics.checkNotNullParameter(yFinStockDetailAffinityFragment, "view");
            return yFinStockDetailAffinityFragment;
        }
        // Only a null module reaches this line, and throw null raises a NullPointerException.
        throw null;
    }
}
