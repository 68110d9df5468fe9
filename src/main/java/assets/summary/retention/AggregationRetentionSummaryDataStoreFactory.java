/*
 * Builds an AggregationRetentionSummaryDataStore for dependency injection from two injected
 * providers, one for the retention summary infrastructure and one for the system infrastructure.
 */
package assets.summary.retention;

import jp.co.weltalin.android.finance.data.datasource.assets.summary.AggregationRetentionSummaryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.summary.AggregationRetentionSummaryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class AggregationRetentionSummaryDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AggregationRetentionSummaryInfrastructure> infrastructureProvider;

    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public AggregationRetentionSummaryDataStoreFactory(javax.inject.Provider<AggregationRetentionSummaryInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.infrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are resolved again on every call and a new data store is built each time,
        // so any sharing of instances comes from how the providers are scoped.
        return new AggregationRetentionSummaryDataStore(this.infrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
