/*
 * Supplies the StockDetailPageViewResourceInterfaceImpl from the injected provider for the
 * StockDetailFundOperationPolicyModule binding. get reads the provider once per call and returns
 * that exact object, so instance reuse is governed entirely by the provider.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;

@SuppressWarnings("unchecked")
public final class StockDetailFundOperationPageViewResourceFactory
    implements dagger.internal.Factory {

  public final StockDetailFundOperationPolicyModule module;
  public final javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider;

  public StockDetailFundOperationPageViewResourceFactory(
      StockDetailFundOperationPolicyModule module,
      javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider) {
    this.module = module;
    this.pageViewResourceProvider = pageViewResourceProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider = this.pageViewResourceProvider;

    // StockDetailPageViewResourceFactory takes a provider of this same type but is paired with
    // YFinStockDetailHolderModule. Both factories pass the object through without changes.
    StockDetailPageViewResourceInterfaceImpl stockDetailPageViewResourceInterfaceImpl = pageViewResourceProvider
        .get();
    // The implementation is provided as the interface unchanged.
    return stockDetailPageViewResourceInterfaceImpl;
  }
}
