/*
 * Returns the StockDetailFundOperationPolicyFragment supplied by the injected provider, once per
 * get call and without modification. The factory keeps no instance of its own, so each call's
 * result is whatever the provider yields at that moment, whether a shared or a fresh fragment.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment;

/**
 * get returns Object because the raw Factory interface is implemented.
 */
@SuppressWarnings("unchecked")
public final class StockDetailFundOperationPolicyFragmentFactory
    implements dagger.internal.Factory {

  public final StockDetailFundOperationPolicyModule module;
  public final javax.inject.Provider<StockDetailFundOperationPolicyFragment> fragmentProvider;

  public StockDetailFundOperationPolicyFragmentFactory(
      StockDetailFundOperationPolicyModule module,
      javax.inject.Provider<StockDetailFundOperationPolicyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<StockDetailFundOperationPolicyFragment> fragmentProvider = this.fragmentProvider;

    StockDetailFundOperationPolicyFragment fragment = fragmentProvider.get();
    // The fragment itself serves as the view.
    return fragment;
  }
}
