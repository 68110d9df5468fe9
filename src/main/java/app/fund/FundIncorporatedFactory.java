/*
 * Each get call pulls a FundApi from the stored provider and wraps it in a new
 * FundIncorporatedInfrastructureImpl, so this factory caches nothing itself.
 */
package app.fund;

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundIncorporatedInfrastructureImpl;

import api.FundApi;

public final class FundIncorporatedFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FundApi> provider;

  public FundIncorporatedFactory(javax.inject.Provider<FundApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FundIncorporatedInfrastructureImpl(provider.get());
  }
}
