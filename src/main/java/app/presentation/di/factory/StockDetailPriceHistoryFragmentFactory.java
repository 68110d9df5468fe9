/*
 * Returns the StockDetailPriceHistoryFragment from the injected provider each time get is called,
 * with no transformation, so instance reuse depends on the provider alone.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;

/**
 * Implementing the raw Factory type makes get return Object, so callers cast to the expected type.
 */
@SuppressWarnings("unchecked")
public final class StockDetailPriceHistoryFragmentFactory
    implements dagger.internal.Factory {
  public final StockDetailPriceHistoryModule module;
  public final javax.inject.Provider<StockDetailPriceHistoryFragment> fragmentProvider;

  public StockDetailPriceHistoryFragmentFactory(StockDetailPriceHistoryModule module,
      javax.inject.Provider<StockDetailPriceHistoryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<StockDetailPriceHistoryFragment> fragmentProvider = this.fragmentProvider;

    StockDetailPriceHistoryFragment fragment = fragmentProvider.get();
    // The fragment itself serves as the view.
    return fragment;
  }
}
