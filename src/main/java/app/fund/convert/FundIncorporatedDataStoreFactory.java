/*
 * Dagger factory that builds a FundIncorporatedDataStore from two injected providers: each call to
 * get asks the system infrastructure provider and then the fund incorporated infrastructure
 * provider for an instance, and passes both, in that order, to a new data store.
 */
package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundIncorporatedDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundIncorporatedInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FundIncorporatedDataStoreFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;
  public final javax.inject.Provider<FundIncorporatedInfrastructure> fundIncorporatedInfrastructureProvider;

  public FundIncorporatedDataStoreFactory(javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider, javax.inject.Provider<FundIncorporatedInfrastructure> fundIncorporatedInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundIncorporatedInfrastructureProvider = fundIncorporatedInfrastructureProvider;
  }

  @Override
  public Object get() {
    // A fresh data store object is created on every call; whether the two infrastructures are
    // shared depends on their providers.
    return new FundIncorporatedDataStore(systemInfrastructureProvider.get(), fundIncorporatedInfrastructureProvider.get());
  }

}
