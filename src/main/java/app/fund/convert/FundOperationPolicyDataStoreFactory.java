/*
 * Dagger factory for FundOperationPolicyDataStore: get pulls one instance from the system
 * infrastructure provider and one from the fund operation policy infrastructure provider, and
 * hands them, in that order, to a newly constructed data store.
 */
package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundOperationPolicyDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOperationPolicyInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FundOperationPolicyDataStoreFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;
  public final javax.inject.Provider<FundOperationPolicyInfrastructure> fundOperationPolicyInfrastructureProvider;

  public FundOperationPolicyDataStoreFactory(javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider, javax.inject.Provider<FundOperationPolicyInfrastructure> fundOperationPolicyInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundOperationPolicyInfrastructureProvider = fundOperationPolicyInfrastructureProvider;
  }

  @Override
  public Object get() {
    // Argument order matters here: the system infrastructure comes first, then the policy
    // infrastructure.
    return new FundOperationPolicyDataStore(systemInfrastructureProvider.get(), fundOperationPolicyInfrastructureProvider.get());
  }

}
