/*
 * Each get call builds a new FxOverviewInfrastructureImpl from the FxApi the stored provider
 * yields at that time, so nothing is cached in this factory.
 */
package app.fx;

import jp.co.weltalin.android.finance.data.infrastructure.fx.FxOverviewInfrastructureImpl;

import api.FxApi;

public final class FxOverviewFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FxApi> provider;

  public FxOverviewFactory(javax.inject.Provider<FxApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FxOverviewInfrastructureImpl(provider.get());
  }
}
