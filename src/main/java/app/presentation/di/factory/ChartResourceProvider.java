/*
 * Factory that exposes the page-view resource object from its provider as its result, guarded by
 * non-null checks on the chart module and on the resolved object.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChartResourceProvider implements dagger.internal.Factory {
  public final YFinStockDetailChartModule chartModule;

  public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

  public ChartResourceProvider(YFinStockDetailChartModule chartModule,
      javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider) {
    this.chartModule = chartModule;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    // The object is resolved before the module check, so the provider is called even when the
    // module turns out to be null. The reference the provider returns is handed back as is, and
    // this factory caches nothing between calls.
    StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = resourceProvider.get();
    Objects.requireNonNull(chartModule);
    Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
    return stockDetailPageViewResourceInterfaceImpl;
  }
}
