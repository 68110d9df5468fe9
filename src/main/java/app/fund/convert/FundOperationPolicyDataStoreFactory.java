package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundOperationPolicyDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOperationPolicyInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Holds both dependency sources and reads neither until get() is called.
 */
public final class FundOperationPolicyDataStoreFactory implements dagger.internal.Factory {

  public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;
  public final l.a.a<FundOperationPolicyInfrastructure> fundOperationPolicyInfrastructureProvider;

  public FundOperationPolicyDataStoreFactory(l.a.a<SystemInfrastructure> systemInfrastructureProvider, l.a.a<FundOperationPolicyInfrastructure> fundOperationPolicyInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundOperationPolicyInfrastructureProvider = fundOperationPolicyInfrastructureProvider;
  }

  /**
   * Builds a new FundOperationPolicyDataStore on every call and reads each source again. The
   * constructor order is system first, then operation policy.
   */
  @Override
  public Object get() {
    return new FundOperationPolicyDataStore(systemInfrastructureProvider.get(), fundOperationPolicyInfrastructureProvider.get());
  }

}
