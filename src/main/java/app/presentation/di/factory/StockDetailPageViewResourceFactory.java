/*
 * Provides the StockDetailPageViewResourceInterfaceImpl from the injected provider for the
 * YFinStockDetailHolderModule graph. Each get call performs one provider lookup and returns that
 * object directly; no caching or wrapping happens here.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailHolderModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;

@SuppressWarnings("unchecked")
public final class StockDetailPageViewResourceFactory
    implements dagger.internal.Factory {

  /**
   * StockDetailFundOperationPageViewResourceFactory uses a provider of the same type, paired with
   * the fund operation policy module instead of this holder module.
   */
  public final YFinStockDetailHolderModule module;
  public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider;

  public StockDetailPageViewResourceFactory(YFinStockDetailHolderModule module,
      javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider) {
    this.module = module;
    this.pageViewResourceProvider = pageViewResourceProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider = this.pageViewResourceProvider;

    StockDetailPageViewResourceInterfaceImpl pageViewResource = pageViewResourceProvider.get();
    // The implementation is provided as the interface unchanged.
    return pageViewResource;
  }
}
