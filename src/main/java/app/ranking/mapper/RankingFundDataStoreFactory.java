/*
 * Dagger factory that builds a RankingFundDataStore from a ranking fund infrastructure and a
 * system infrastructure, each taken from its own injected Provider.
 */
package app.ranking.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingFundDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingFundInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class RankingFundDataStoreFactory implements Factory<RankingFundDataStore> {

    public final Provider<RankingFundInfrastructure> rankingFundInfrastructure;
    public final Provider<SystemInfrastructure> systemInfrastructure;

    public RankingFundDataStoreFactory(Provider<RankingFundInfrastructure> apiClient, Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.rankingFundInfrastructure = apiClient;
        this.systemInfrastructure = systemInfrastructureProvider;
    }

    @Override
    public RankingFundDataStore get() {
        // Each call builds a new store and asks both providers for their current instances, so no
        // store is cached here.
        return new RankingFundDataStore(rankingFundInfrastructure.get(), systemInfrastructure.get());
    }
}
