package app.fund;

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundIncorporatedInfrastructureImpl;

import api.FundApi;

/**
 * Each get() call builds a new incorporated infrastructure from provider.
 */
public final class FundIncorporatedFactory implements dagger.internal.Factory {
  public final l.a.a<FundApi> provider;

  public FundIncorporatedFactory(l.a.a<FundApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Nothing is cached, so provider.get() runs on every call.
    return new FundIncorporatedInfrastructureImpl(provider.get());
  }
}
