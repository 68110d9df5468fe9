/*
 * Each get call asks the stored provider for an IndexApi and passes it to a new
 * IndexChartInfrastructureImpl, so this factory itself keeps no instance.
 */
package app.index;

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexChartInfrastructureImpl;

import api.IndexApi;

public final class IndexChartFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<IndexApi> provider;

  public IndexChartFactory(javax.inject.Provider<IndexApi> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new IndexChartInfrastructureImpl(provider.get());
  }
}
