/*
 * Dagger factory that returns the YFinStockDetailNewsFragment from its provider as the news
 * screen's view. Each get() fetches the fragment once, checks the module and the fragment for
 * null, and returns the fragment unchanged.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailNewsFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class YFinStockDetailNewsFragmentFactory implements Factory {

    public final YFinStockDetailNewsModule module;

    public final Provider<YFinStockDetailNewsFragment> fragmentProvider;

    public YFinStockDetailNewsFragmentFactory(YFinStockDetailNewsModule yFinStockDetailNewsModule, Provider<YFinStockDetailNewsFragment> provider) {
        this.module = yFinStockDetailNewsModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailNewsModule yFinStockDetailNewsModule = this.module;
        // The provider runs before the checks, even when the module is null; a null fragment fails
        // under the label "view".
        YFinStockDetailNewsFragment yFinStockDetailNewsFragment = this.fragmentProvider.get();
        Objects.requireNonNull(yFinStockDetailNewsModule);
        Intrinsics.checkNotNullParameter(yFinStockDetailNewsFragment, "view");
        return yFinStockDetailNewsFragment;
    }
}
