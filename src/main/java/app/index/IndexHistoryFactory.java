/*
 * Each get call builds a new IndexHistoryInfrastructureImpl around the IndexApi the stored
 * provider returns at that moment, so repeated calls give distinct objects.
 */
package app.index;

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexHistoryInfrastructureImpl;

import api.IndexApi;

public final class IndexHistoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<IndexApi> provider;

  public IndexHistoryFactory(javax.inject.Provider<IndexApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new IndexHistoryInfrastructureImpl(provider.get());
  }
}
