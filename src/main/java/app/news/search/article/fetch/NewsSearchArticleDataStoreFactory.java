/*
 * Dagger factory that builds a NewsSearchArticleDataStore from three injected providers: the
 * search-article, already-read and system infrastructures. The constructor only stores the
 * providers and resolves nothing. Each get() asks every provider for a value at that moment and
 * wraps the results in a new data store.
 */
package app.news.search.article.fetch;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.data.datasource.news.search.article.NewsSearchArticleDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.NewsAlreadyReadInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.article.NewsSearchArticleInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class NewsSearchArticleDataStoreFactory implements Factory {
    public final Provider<NewsSearchArticleInfrastructure> infrastructureProvider;
    public final Provider<NewsAlreadyReadInfrastructure> alreadyReadProvider;
    public final Provider<SystemInfrastructure> systemProvider;

    public NewsSearchArticleDataStoreFactory(Provider<NewsSearchArticleInfrastructure> infrastructureProvider,
                                             Provider<NewsAlreadyReadInfrastructure> alreadyReadProvider,
                                             Provider<SystemInfrastructure> systemProvider) {
        this.infrastructureProvider = infrastructureProvider;
        this.alreadyReadProvider = alreadyReadProvider;
        this.systemProvider = systemProvider;
    }

    @Override
    public Object get() {
        return new NewsSearchArticleDataStore(
                infrastructureProvider.get(),
                alreadyReadProvider.get(),
                systemProvider.get());
    }
}
