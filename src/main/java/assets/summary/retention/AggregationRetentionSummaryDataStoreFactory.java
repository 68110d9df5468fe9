package assets.summary.retention;

import jp.co.weltalin.android.finance.data.datasource.assets.summary.AggregationRetentionSummaryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.summary.AggregationRetentionSummaryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Every get() builds a new AggregationRetentionSummaryDataStore. No instance is kept here.
 */
public final class AggregationRetentionSummaryDataStoreFactory implements dagger.internal.Factory {
    public final l.a.a<AggregationRetentionSummaryInfrastructure> infrastructureProvider;

    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    public AggregationRetentionSummaryDataStoreFactory(l.a.a<AggregationRetentionSummaryInfrastructure> provider, l.a.a<SystemInfrastructure> provider2) {
        this.infrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are asked on each call, so the store receives whatever instances they
        // supply at that moment.
        return new AggregationRetentionSummaryDataStore(this.infrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
