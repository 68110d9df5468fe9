/*
 * Each get call builds a new FundSalesCompanyInfrastructureImpl around the FundApi the stored
 * provider returns at that moment, so no object is cached here.
 */
package app.fund;

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundSalesCompanyInfrastructureImpl;

import api.FundApi;

public final class FundSalesCompanyFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FundApi> provider;

  public FundSalesCompanyFactory(javax.inject.Provider<FundApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FundSalesCompanyInfrastructureImpl(provider.get());
  }
}
