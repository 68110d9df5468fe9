package app.currency.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Builds a new CurrencyPriceBoardDataStore on every get call, asking each of the three providers
 * again. No instance is kept between calls.
 */
public final class CurrencyPriceBoardDataStoreFactory implements dagger.internal.Factory {

    public final l.a.a<CurrencyPriceBoardInfrastructure> priceBoardInfrastructureProvider;
    public final l.a.a<CurrencyPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider;
    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    public CurrencyPriceBoardDataStoreFactory(l.a.a<CurrencyPriceBoardInfrastructure> priceBoardInfrastructureProvider, l.a.a<CurrencyPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider, l.a.a<SystemInfrastructure> systemInfrastructureProvider) {
        this.priceBoardInfrastructureProvider = priceBoardInfrastructureProvider;
        this.priceBoardCacheInfrastructureProvider = priceBoardCacheInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    @Override
    public Object get() {
        l.a.a<CurrencyPriceBoardInfrastructure> currencyPriceBoardInfrastructureProvider = this.priceBoardInfrastructureProvider;
        l.a.a<CurrencyPriceBoardCacheInfrastructure> cacheInfrastructureProvider = this.priceBoardCacheInfrastructureProvider;
        l.a.a<SystemInfrastructure> infrastructureProvider = this.systemInfrastructureProvider;

        // Order follows the data store constructor: remote price board infrastructure, then the
        // cache infrastructure, then system infrastructure. Keep it aligned if that constructor
        // changes.
        return new CurrencyPriceBoardDataStore(currencyPriceBoardInfrastructureProvider.get(), cacheInfrastructureProvider.get(), infrastructureProvider.get());
    }
}
