/*
 * Dagger factory producing a new RemoteFundRankingInfrastructure per get() call from the
 * provider's RankingApi, the same API type the stock ranking factory uses.
 */
package app.di.ranking;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RemoteFundRankingInfrastructure;

import api.RankingApi;

import javax.inject.Provider;

public final class RemoteFundRankingInfrastructureProvider implements Factory {
    public final Provider<RankingApi> provider;

    public RemoteFundRankingInfrastructureProvider(Provider<RankingApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new RemoteFundRankingInfrastructure(this.provider.get());
    }
}
