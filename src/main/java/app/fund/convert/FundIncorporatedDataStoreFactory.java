package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundIncorporatedDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundIncorporatedInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Holds both dependency sources and reads neither until get() is called.
 */
public final class FundIncorporatedDataStoreFactory implements dagger.internal.Factory {

  public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;
  public final l.a.a<FundIncorporatedInfrastructure> fundIncorporatedInfrastructureProvider;

  public FundIncorporatedDataStoreFactory(l.a.a<SystemInfrastructure> systemInfrastructureProvider, l.a.a<FundIncorporatedInfrastructure> fundIncorporatedInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundIncorporatedInfrastructureProvider = fundIncorporatedInfrastructureProvider;
  }

  /**
   * Builds a new FundIncorporatedDataStore on every call and reads each source again. The
   * constructor order is system first, then incorporated.
   */
  @Override
  public Object get() {
    return new FundIncorporatedDataStore(systemInfrastructureProvider.get(), fundIncorporatedInfrastructureProvider.get());
  }

}
