/*
 * Each get call asks the stored provider for an IndexApi and hands it to a new
 * IndexPriceBoardInfrastructureImpl, so callers never receive a shared instance from here.
 */
package app.index;

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardInfrastructureImpl;

import api.IndexApi;

public final class IndexPriceBoardFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<IndexApi> provider;

  public IndexPriceBoardFactory(javax.inject.Provider<IndexApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new IndexPriceBoardInfrastructureImpl(provider.get());
  }
}
