/*
 * Dagger factory that returns the chart fragment from its provider unchanged, after checking that
 * the chart module and the fetched fragment are both non-null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChartFragmentBinding implements dagger.internal.Factory {
  public final YFinStockDetailChartModule chartModule;

  public final javax.inject.Provider<YFinStockDetailChartFragment> fragmentProvider;

  public ChartFragmentBinding(YFinStockDetailChartModule chartModule,
      javax.inject.Provider<YFinStockDetailChartFragment> fragmentProvider) {
    this.chartModule = chartModule;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is fetched before any check, so the provider is always called. A null module or a
   * null fragment throws, so callers never receive null. The module is checked only and never
   * used.
   */
  @Override
  public Object get() {
    YFinStockDetailChartFragment view = fragmentProvider.get();
    Objects.requireNonNull(chartModule);
    Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
