/*
 * Each get call wraps the IndexApi that the stored provider yields then in a new
 * IndexOverviewInfrastructureImpl, so nothing is cached by this factory.
 */
package app.index;

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexOverviewInfrastructureImpl;

import api.IndexApi;

public final class IndexOverviewFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<IndexApi> provider;

  public IndexOverviewFactory(javax.inject.Provider<IndexApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new IndexOverviewInfrastructureImpl(provider.get());
  }
}
