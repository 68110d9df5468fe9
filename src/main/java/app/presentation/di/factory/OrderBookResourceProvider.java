/*
 * Factory that returns the page-view resource object from its provider, guarded by non-null checks
 * on the order-book module and on that object.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailOrderBookModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBookResourceProvider implements dagger.internal.Factory {
  public final YFinStockDetailOrderBookModule orderBookModule;

  public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider;

  public OrderBookResourceProvider(YFinStockDetailOrderBookModule orderBookModule,
      javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> resourceProvider) {
    this.orderBookModule = orderBookModule;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The provider is called before the module is checked, so it runs even when the module is null.
   * The resolved reference is returned without wrapping, and nothing is cached between calls, so
   * each call asks the provider again.
   */
  @Override
  public Object get() {
    StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = resourceProvider.get();
    Objects.requireNonNull(orderBookModule);
    Intrinsics.checkNotNullParameter(stockDetailPageViewResourceInterfaceImpl, "stockDetailPageViewResourceInterfaceImpl");
    return stockDetailPageViewResourceInterfaceImpl;
  }
}
