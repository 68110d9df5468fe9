/*
 * Builds a new CurrencyChartInfrastructureImpl on each get call, passing it the CurrencyPairApi
 * that the held provider returns at that moment, so nothing is cached here.
 */
package app.currency;

import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyChartInfrastructureImpl;

import api.CurrencyPairApi;

public final class CurrencyChartFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<CurrencyPairApi> provider;

  public CurrencyChartFactory(javax.inject.Provider<CurrencyPairApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new CurrencyChartInfrastructureImpl(provider.get());
  }
}
