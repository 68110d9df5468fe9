/*
 * Creates a fresh CurrencyPriceBoardDataStore on every get call from the live price-board
 * infrastructure, the price-board cache infrastructure and the system infrastructure, each pulled
 * from its provider at that moment.
 */
package app.currency.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class CurrencyPriceBoardDataStoreFactory implements dagger.internal.Factory {

    /**
     * Only providers are held, so the three dependencies are resolved lazily in get, and whether
     * the same instances come back each time depends on how those providers are scoped.
     */
    public final javax.inject.Provider<CurrencyPriceBoardInfrastructure> priceBoardInfrastructureProvider;
    public final javax.inject.Provider<CurrencyPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public CurrencyPriceBoardDataStoreFactory(javax.inject.Provider<CurrencyPriceBoardInfrastructure> priceBoardInfrastructureProvider, javax.inject.Provider<CurrencyPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider, javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.priceBoardInfrastructureProvider = priceBoardInfrastructureProvider;
        this.priceBoardCacheInfrastructureProvider = priceBoardCacheInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<CurrencyPriceBoardInfrastructure> currencyPriceBoardInfrastructureProvider = this.priceBoardInfrastructureProvider;
        javax.inject.Provider<CurrencyPriceBoardCacheInfrastructure> cacheInfrastructureProvider = this.priceBoardCacheInfrastructureProvider;
        javax.inject.Provider<SystemInfrastructure> infrastructureProvider = this.systemInfrastructureProvider;

        // Arguments follow the data store constructor order: live price-board infrastructure, then
        // cache infrastructure, then system infrastructure; the fetcher, mapper and cache writer
        // in this package read these same fields from the store built here.
        return new CurrencyPriceBoardDataStore(currencyPriceBoardInfrastructureProvider.get(), cacheInfrastructureProvider.get(), infrastructureProvider.get());
    }
}
