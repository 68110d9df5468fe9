package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;

/**
 * Same binding as StockDetailPageViewResourceFactory, but this one holds a
 * StockDetailFundOperationPolicyModule instead of YFinStockDetailHolderModule.
 */
@SuppressWarnings("unchecked")
public final class StockDetailFundOperationPageViewResourceFactory
    implements dagger.internal.Factory {

  public final StockDetailFundOperationPolicyModule module;
  public final l.a.a<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider;

  public StockDetailFundOperationPageViewResourceFactory(
      StockDetailFundOperationPolicyModule module,
      l.a.a<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider) {
    this.module = module;
    this.pageViewResourceProvider = pageViewResourceProvider;
  }

  @Override
  public Object get() {
    l.a.a<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider = this.pageViewResourceProvider;

    // The instance from the provider is returned without wrapping. A null is passed through.
    StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = pageViewResourceProvider
        .get();
    // The implementation is provided as the interface unchanged.
    return stockDetailPageViewResourceInterfaceImpl;
  }
}
