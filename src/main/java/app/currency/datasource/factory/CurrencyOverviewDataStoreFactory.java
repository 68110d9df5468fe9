/*
 * Builds a new CurrencyOverviewDataStore on every get call from one CurrencyOverviewInfrastructure
 * and one SystemInfrastructure drawn from the providers passed in at construction.
 */
package app.currency.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class CurrencyOverviewDataStoreFactory implements dagger.internal.Factory {

    /**
     * Providers are kept instead of instances, so each dependency is resolved only when get runs,
     * and the provider decides whether an instance is reused across calls.
     */
    public final javax.inject.Provider<CurrencyOverviewInfrastructure> currencyOverviewInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public CurrencyOverviewDataStoreFactory(javax.inject.Provider<CurrencyOverviewInfrastructure> currencyOverviewInfrastructureProvider, javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.currencyOverviewInfrastructureProvider = currencyOverviewInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<CurrencyOverviewInfrastructure> currencyOverviewInfrastructureProvider1 = this.currencyOverviewInfrastructureProvider;
        javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider1 = this.systemInfrastructureProvider;
        // Argument order follows the data store constructor: overview infrastructure first, system
        // infrastructure second.
        return new CurrencyOverviewDataStore(currencyOverviewInfrastructureProvider1.get(), systemInfrastructureProvider1.get());
    }
}
