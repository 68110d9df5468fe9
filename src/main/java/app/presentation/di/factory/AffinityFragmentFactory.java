package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;

/**
 * Returns the affinity fragment that fragmentProvider yields, not a new one; the module only gates
 * the result.
 */
public final class AffinityFragmentFactory implements i.b.b {
    public final YFinStockDetailAffinityModule module;
    public final l.a.a<YFinStockDetailAffinityFragment> fragmentProvider;

    public AffinityFragmentFactory(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, l.a.a<YFinStockDetailAffinityFragment> provider) {
        this.module = yFinStockDetailAffinityModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailAffinityModule yFinStockDetailAffinityModule = this.module;
        YFinStockDetailAffinityFragment yFinStockDetailAffinityFragment = this.fragmentProvider.get();
        if (yFinStockDetailAffinityModule != null) {
            n.a.a.e_2.f(yFinStockDetailAffinityFragment, "view");
            return yFinStockDetailAffinityFragment;
        }
        // Reached with a null module, where throw null gives NullPointerException.
        throw null;
    }
}
