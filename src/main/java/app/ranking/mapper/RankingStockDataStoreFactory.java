/*
 * Dagger factory for RankingStockDataStore that combines three injected Providers: the ranking
 * stock infrastructure, the system infrastructure and a request component builder. get() resolves
 * all three and passes them to the store's constructor in that order.
 */
package app.ranking.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingStockDataStore;
import jp.co.weltalin.android.finance.data.datasource.ranking.RequestComponentBuilder;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingStockInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class RankingStockDataStoreFactory implements Factory<RankingStockDataStore> {

    public final Provider<RankingStockInfrastructure> rankingStockInfrastructure;
    public final Provider<SystemInfrastructure> systemInfrastructure;
    /**
     * Held as a Provider, so the builder is only resolved once get() is called.
     */
    public final Provider<RequestComponentBuilder> requestComponentBuilder;

    public RankingStockDataStoreFactory(
            Provider<RankingStockInfrastructure> apiClient,
            Provider<SystemInfrastructure> systemInfrastructureProvider,
            Provider<RequestComponentBuilder> requestComponentBuilder) {
        this.rankingStockInfrastructure = apiClient;
        this.systemInfrastructure = systemInfrastructureProvider;
        this.requestComponentBuilder = requestComponentBuilder;
    }

    @Override
    public RankingStockDataStore get() {
        // Each call makes a fresh store; whether the three dependencies are shared depends on how
        // their providers are scoped.
        return new RankingStockDataStore(rankingStockInfrastructure.get(), systemInfrastructure.get(), requestComponentBuilder.get());
    }
}
