/*
 * Dagger factory for FundPriceHistoryDataStore that, on each get, takes a fund history
 * infrastructure and a system infrastructure from their providers and builds a new data store from
 * them.
 */
package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FundPriceHistoryDataStoreFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<FundHistoryInfrastructure> fundHistoryInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public FundPriceHistoryDataStoreFactory(javax.inject.Provider<FundHistoryInfrastructure> fundHistoryInfrastructureProvider, javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider) {

        this.fundHistoryInfrastructureProvider = fundHistoryInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    @Override
    public Object get() {
        // Unlike the other factories in this package, the history infrastructure is passed before
        // the system infrastructure, matching this data store's constructor.
        return new FundPriceHistoryDataStore(fundHistoryInfrastructureProvider.get(), systemInfrastructureProvider.get());
    }
}
