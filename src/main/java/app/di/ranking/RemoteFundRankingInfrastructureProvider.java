package app.di.ranking;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RemoteFundRankingInfrastructure;

import api.RankingApi;

import l.a.a;

public final class RemoteFundRankingInfrastructureProvider implements Factory {
    public final a<RankingApi> provider;

    public RemoteFundRankingInfrastructureProvider(a<RankingApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // This uses the same RankingApi type as RankingStockInfrastructureProvider, but builds a
        // new RemoteFundRankingInfrastructure on every get().
        return new RemoteFundRankingInfrastructure(this.provider.get());
    }
}
