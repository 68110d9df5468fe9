/*
 * Each get call asks the stored provider for a CurrencyPairApi and wraps it in a new
 * CurrencyPriceBoardInfrastructureImpl, so repeated calls never return the same object.
 */
package app.currency;

import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardInfrastructureImpl;

import api.CurrencyPairApi;

public final class CurrencyPriceBoardFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<CurrencyPairApi> provider;

  public CurrencyPriceBoardFactory(javax.inject.Provider<CurrencyPairApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new CurrencyPriceBoardInfrastructureImpl(provider.get());
  }
}
