/*
 * Dagger factory that returns the YFinStockDetailMarginFragment from its provider as the margin
 * screen's view. Each get() fetches the fragment once, checks the module and the fragment for
 * null, and returns it unchanged.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailMarginModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class YFinStockDetailMarginFragmentFactory implements Factory {

    public final YFinStockDetailMarginModule module;

    public final Provider<YFinStockDetailMarginFragment> fragmentProvider;

    public YFinStockDetailMarginFragmentFactory(YFinStockDetailMarginModule yFinStockDetailMarginModule, Provider<YFinStockDetailMarginFragment> provider) {
        this.module = yFinStockDetailMarginModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailMarginModule yFinStockDetailMarginModule = this.module;
        // Fetched before the checks, so the provider runs even if the module is null; a null
        // fragment fails under "view".
        YFinStockDetailMarginFragment yFinStockDetailMarginFragment = this.fragmentProvider.get();
        Objects.requireNonNull(yFinStockDetailMarginModule);
        Intrinsics.checkNotNullParameter(yFinStockDetailMarginFragment, "view");
        return yFinStockDetailMarginFragment;
    }
}
