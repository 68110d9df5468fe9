/*
 * Dagger factory that builds a NewsSearchItemRelatedArticleDataStore from three injected
 * providers: the related-article, already-read and system infrastructures. The constructor only
 * stores the providers and resolves nothing. Each get() asks every provider for a value at that
 * moment and wraps the results in a new data store.
 */
package app.news.search.item.fetch;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.data.datasource.news.search.item.NewsSearchItemRelatedArticleDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.NewsAlreadyReadInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.item.NewsSearchItemRelatedArticleInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class RelatedArticleDataStoreFactory implements Factory {
    public final Provider<NewsSearchItemRelatedArticleInfrastructure> infrastructureProvider;
    public final Provider<NewsAlreadyReadInfrastructure> alreadyReadProvider;
    public final Provider<SystemInfrastructure> systemProvider;

    public RelatedArticleDataStoreFactory(
            Provider<NewsSearchItemRelatedArticleInfrastructure> infrastructureProvider,
            Provider<NewsAlreadyReadInfrastructure> alreadyReadProvider,
            Provider<SystemInfrastructure> systemProvider) {
        this.infrastructureProvider = infrastructureProvider;
        this.alreadyReadProvider = alreadyReadProvider;
        this.systemProvider = systemProvider;
    }

    @Override
    public Object get() {
        return new NewsSearchItemRelatedArticleDataStore(
                infrastructureProvider.get(),
                alreadyReadProvider.get(),
                systemProvider.get());
    }
}
