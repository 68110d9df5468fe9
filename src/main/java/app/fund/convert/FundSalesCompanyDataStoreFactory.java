/*
 * Dagger factory for FundSalesCompanyDataStore: get takes the system infrastructure and then the
 * fund sales company infrastructure from their providers, and passes them, in that order, to a
 * newly built data store.
 */
package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundSalesCompanyDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundSalesCompanyInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FundSalesCompanyDataStoreFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;
  public final javax.inject.Provider<FundSalesCompanyInfrastructure> fundSalesCompanyInfrastructureProvider;

  public FundSalesCompanyDataStoreFactory(javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider, javax.inject.Provider<FundSalesCompanyInfrastructure> fundSalesCompanyInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundSalesCompanyInfrastructureProvider = fundSalesCompanyInfrastructureProvider;
  }

  @Override
  public Object get() {
    // The providers are consulted on each call, and each call returns a distinct data store
    // object.
    return new FundSalesCompanyDataStore(systemInfrastructureProvider.get(), fundSalesCompanyInfrastructureProvider.get());
  }

}
