/*
 * Dagger factory that returns the YFinStockDetailChartConfigDialogFragment from its provider as
 * the chart config view. Each get() fetches the dialog fragment once, checks the module and the
 * fragment for null, and returns the fragment unchanged.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartConfigModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class YFinStockDetailChartConfigFragmentFactory implements Factory {

    public final YFinStockDetailChartConfigModule module;

    public final Provider<YFinStockDetailChartConfigDialogFragment> fragmentProvider;

    public YFinStockDetailChartConfigFragmentFactory(YFinStockDetailChartConfigModule yFinStockDetailChartConfigModule, Provider<YFinStockDetailChartConfigDialogFragment> provider) {
        this.module = yFinStockDetailChartConfigModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinStockDetailChartConfigModule yFinStockDetailChartConfigModule = this.module;
        // The provider runs before the checks, so it is called even when the module is null; a
        // null dialog fragment fails under the label "view".
        YFinStockDetailChartConfigDialogFragment yFinStockDetailChartConfigDialogFragment = this.fragmentProvider.get();
        Objects.requireNonNull(yFinStockDetailChartConfigModule);
        Intrinsics.checkNotNullParameter(yFinStockDetailChartConfigDialogFragment, "view");
        return yFinStockDetailChartConfigDialogFragment;
    }
}
