/*
 * Dagger factory for FundOverviewDataStore that wires the system infrastructure and the fund
 * overview infrastructure, each taken from its provider at call time, into a new data store.
 */
package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FundOverviewDataStoreFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;
  public final javax.inject.Provider<FundOverviewInfrastructure> fundOverviewInfrastructureProvider;

  public FundOverviewDataStoreFactory(javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider, javax.inject.Provider<FundOverviewInfrastructure> fundOverviewInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundOverviewInfrastructureProvider = fundOverviewInfrastructureProvider;
  }

  @Override
  public Object get() {
    // Providers are queried on every call rather than at construction, so the factory itself holds
    // no infrastructure instances.
    return new FundOverviewDataStore(systemInfrastructureProvider.get(), fundOverviewInfrastructureProvider.get());
  }

}
