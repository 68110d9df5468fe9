package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Holds three dependency sources and reads none until get() is called.
 */
public final class FundPriceBoardDataStoreFactory implements dagger.internal.Factory {

  public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;
  public final l.a.a<FundPriceBoardInfrastructure> fundPriceBoardInfrastructureProvider;
  public final l.a.a<FundPriceBoardCacheInfrastructure> fundPriceBoardCacheInfrastructureProvider;

  public FundPriceBoardDataStoreFactory(l.a.a<SystemInfrastructure> systemInfrastructureProvider, l.a.a<FundPriceBoardInfrastructure> fundPriceBoardInfrastructureProvider, l.a.a<FundPriceBoardCacheInfrastructure> fundPriceBoardCacheInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundPriceBoardInfrastructureProvider = fundPriceBoardInfrastructureProvider;
    this.fundPriceBoardCacheInfrastructureProvider = fundPriceBoardCacheInfrastructureProvider;
  }

    /**
     * Builds a new FundPriceBoardDataStore on every call and reads each source again. The order
     * must stay system, price board, then cache, to match the constructor.
     */
    @Override
    public Object get() {
      return new FundPriceBoardDataStore(systemInfrastructureProvider.get(), fundPriceBoardInfrastructureProvider.get(),fundPriceBoardCacheInfrastructureProvider.get());
    }



}
