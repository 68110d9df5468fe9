/*
 * Each get call asks the stored provider for a FundApi and hands it to a new
 * FundPriceBoardInfrastructureImpl, so callers never share one instance here.
 */
package app.fund;

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardInfrastructureImpl;

import api.FundApi;

public final class FundPriceBoardFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FundApi> provider;

  public FundPriceBoardFactory(javax.inject.Provider<FundApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FundPriceBoardInfrastructureImpl(provider.get());
  }
}
