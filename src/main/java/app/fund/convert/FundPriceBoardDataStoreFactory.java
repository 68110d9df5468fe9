/*
 * Dagger factory for FundPriceBoardDataStore, which unlike the two-provider factories here also
 * takes a cache infrastructure. get resolves the system, price board and price board cache
 * infrastructures from their providers and passes them, in that order, to a new data store.
 */
package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FundPriceBoardDataStoreFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;
  public final javax.inject.Provider<FundPriceBoardInfrastructure> fundPriceBoardInfrastructureProvider;
  /**
   * Provider for the cache infrastructure; it supplies the third and last constructor argument of
   * the data store.
   */
  public final javax.inject.Provider<FundPriceBoardCacheInfrastructure> fundPriceBoardCacheInfrastructureProvider;

  public FundPriceBoardDataStoreFactory(javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider, javax.inject.Provider<FundPriceBoardInfrastructure> fundPriceBoardInfrastructureProvider, javax.inject.Provider<FundPriceBoardCacheInfrastructure> fundPriceBoardCacheInfrastructureProvider) {

    this.systemInfrastructureProvider = systemInfrastructureProvider;
    this.fundPriceBoardInfrastructureProvider = fundPriceBoardInfrastructureProvider;
    this.fundPriceBoardCacheInfrastructureProvider = fundPriceBoardCacheInfrastructureProvider;
  }

    @Override
    public Object get() {
      // A new data store is created on each call, with all three providers queried each time.
      return new FundPriceBoardDataStore(systemInfrastructureProvider.get(), fundPriceBoardInfrastructureProvider.get(),fundPriceBoardCacheInfrastructureProvider.get());
    }



}
