/*
 * A Dagger factory that creates a NewsHeadlineDataStore from a headline infrastructure and a
 * system infrastructure. Each get call asks both providers for a value and builds a fresh data
 * store. Whether the infrastructures are shared therefore depends on how those providers are
 * bound, not on this class.
 */
package app.news.headline;

import jp.co.weltalin.android.finance.data.datasource.news.headline.NewsHeadlineDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.headline.NewsHeadlineInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class NewsHeadlineDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<NewsHeadlineInfrastructure> headlineInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public NewsHeadlineDataStoreFactory(javax.inject.Provider<NewsHeadlineInfrastructure> headlineInfrastructureProvider, javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.headlineInfrastructureProvider = headlineInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    @Override
    public Object get() {
        return new NewsHeadlineDataStore(this.headlineInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
