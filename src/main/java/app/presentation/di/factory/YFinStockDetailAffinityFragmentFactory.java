/*
 * Dagger factory that returns the YFinStockDetailAffinityFragment from its provider as the
 * affinity screen's view. Each get() call fetches the fragment once, checks the module and the
 * fragment for null, and returns the fragment unchanged.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class YFinStockDetailAffinityFragmentFactory implements Factory {

    public final YFinStockDetailAffinityModule module;

    public final Provider<YFinStockDetailAffinityFragment> fragmentProvider;

    public YFinStockDetailAffinityFragmentFactory(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, Provider<YFinStockDetailAffinityFragment> provider) {
        this.module = yFinStockDetailAffinityModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailAffinityModule yFinStockDetailAffinityModule = this.module;
        // Fetched before the checks, so the provider is invoked even if the module is null; a null
        // fragment fails under "view".
        YFinStockDetailAffinityFragment yFinStockDetailAffinityFragment = this.fragmentProvider.get();
        Objects.requireNonNull(yFinStockDetailAffinityModule);
        Intrinsics.checkNotNullParameter(yFinStockDetailAffinityFragment, "view");
        return yFinStockDetailAffinityFragment;
    }
}
