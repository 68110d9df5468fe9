/*
 * Each get call wraps the FxApi the stored provider returns in a new FxChartInfrastructureImpl, so
 * this factory never hands out the same object twice.
 */
package app.fx;

import jp.co.weltalin.android.finance.data.infrastructure.fx.FxChartInfrastructureImpl;

import api.FxApi;

public final class FxChartFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FxApi> provider;

  public FxChartFactory(javax.inject.Provider<FxApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FxChartInfrastructureImpl(provider.get());
  }
}
