/*
 * Each get call builds a new FundChartInfrastructureImpl from the FundApi the stored provider
 * returns at that time, so no instance is reused.
 */
package app.fund;

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundChartInfrastructureImpl;

import api.FundApi;

public final class FundChartFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FundApi> provider;

  public FundChartFactory(javax.inject.Provider<FundApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FundChartInfrastructureImpl(provider.get());
  }
}
