/*
 * Dagger factory producing a new RankingStockInfrastructureImpl per get() call, built on the
 * RankingApi the provider returns at that call.
 */
package app.di.ranking;

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingStockInfrastructureImpl;

import dagger.internal.Factory;

import api.RankingApi;

import javax.inject.Provider;

public final class RankingStockInfrastructureProvider implements Factory {
    public final Provider<RankingApi> provider;

    public RankingStockInfrastructureProvider(Provider<RankingApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new RankingStockInfrastructureImpl(this.provider.get());
    }
}
