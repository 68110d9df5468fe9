/*
 * Dagger factory that builds a YahooAnalyticsDataStore around an infrastructure taken from its
 * provider.
 */
package app.data.analytics;

import jp.co.weltalin.android.finance.data.datasource.ya.YahooAnalyticsDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ya.YahooAnalyticsInfrastructure;

/** Creates a {@link YahooAnalyticsDataStore} from the provided infrastructure. */
public final class YahooAnalyticsDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<YahooAnalyticsInfrastructure> infrastructureProvider;

    public YahooAnalyticsDataStoreFactory(javax.inject.Provider<YahooAnalyticsInfrastructure> provider) {
        this.infrastructureProvider = provider;
    }

    /**
     * Each call fetches the infrastructure from the provider again and wraps it in a new data
     * store, so get never returns the same instance twice.
     */
    @Override
    public Object get() {
        return new YahooAnalyticsDataStore(this.infrastructureProvider.get());
    }
}
