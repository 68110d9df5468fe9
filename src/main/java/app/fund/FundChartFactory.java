package app.fund;

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundChartInfrastructureImpl;

import api.FundApi;

/**
 * Each get() call builds a new fund chart infrastructure.
 */
public final class FundChartFactory implements dagger.internal.Factory {
  public final l.a.a<FundApi> provider;

  public FundChartFactory(l.a.a<FundApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Nothing is cached, so provider.get() runs on every call.
    return new FundChartInfrastructureImpl(provider.get());
  }
}
