/*
 * Factory that passes the chart fragment from its provider straight through, once the chart module
 * and the fragment have both passed non-null checks.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartFragmentProvider implements dagger.internal.Factory {
  public final YFinStockDetailChartModule chartModule;

  public final javax.inject.Provider<YFinStockDetailChartFragment> fragmentProvider;

  public ChartFragmentProvider(YFinStockDetailChartModule chartModule,
      javax.inject.Provider<YFinStockDetailChartFragment> fragmentProvider) {
    this.chartModule = chartModule;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The provider is called first, then both null checks run. Either check throws on null. The same
   * reference is returned with no wrapping, and the module is never otherwise touched.
   */
  @Override
  public Object get() {
    YFinStockDetailChartFragment view = fragmentProvider.get();
    Objects.requireNonNull(chartModule);
    Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
