/*
 * Dagger factory that creates a fresh summary infrastructure object on every get call, wrapping
 * whatever data source the injected provider supplies at that moment; nothing is cached here.
 */
package app.di.aggregation;

import jp.co.weltalin.android.finance.data.infrastructure.assets.summary.AggregationRetentionSummaryInfrastructureImpl;

import finance.assets.sbi.api.SbiApi;

public final class AggregationRetentionSummaryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SbiApi> dataSourceProvider;

    @Override
    public Object get() {
        return new AggregationRetentionSummaryInfrastructureImpl(this.dataSourceProvider.get());
    }

    public AggregationRetentionSummaryFactory(javax.inject.Provider<SbiApi> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }
}
