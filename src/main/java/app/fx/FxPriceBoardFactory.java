/*
 * Each get call pulls an FxApi from the stored provider and wraps it in a new
 * FxPriceBoardInfrastructureImpl, so no instance is reused between calls.
 */
package app.fx;

import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardInfrastructureImpl;

import api.FxApi;

public final class FxPriceBoardFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<FxApi> provider;

  public FxPriceBoardFactory(javax.inject.Provider<FxApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FxPriceBoardInfrastructureImpl(provider.get());
  }
}
