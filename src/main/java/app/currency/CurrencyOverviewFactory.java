/*
 * Each get call creates a fresh CurrencyOverviewInfrastructureImpl around whatever CurrencyPairApi
 * the stored provider yields then, so this factory keeps no instance of its own.
 */
package app.currency;

import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyOverviewInfrastructureImpl;

import api.CurrencyPairApi;

public final class CurrencyOverviewFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<CurrencyPairApi> provider;

  public CurrencyOverviewFactory(javax.inject.Provider<CurrencyPairApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new CurrencyOverviewInfrastructureImpl(provider.get());
  }
}
