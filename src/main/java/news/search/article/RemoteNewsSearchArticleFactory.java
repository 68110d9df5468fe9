/*
 * Dagger factory that builds a RemoteNewsSearchArticleInfrastructure around a NewsApi from the
 * injected provider.
 */
package news.search.article;

import dagger.internal.Factory;

import api.NewsApi;

import jp.co.weltalin.android.finance.data.infrastructure.news.search.article.RemoteNewsSearchArticleInfrastructure;

public final class RemoteNewsSearchArticleFactory implements Factory {
    public final javax.inject.Provider<NewsApi> provider;

    public RemoteNewsSearchArticleFactory(javax.inject.Provider<NewsApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each get() fetches a NewsApi from the provider and wraps it in a new search-article
        // infrastructure.
        return new RemoteNewsSearchArticleInfrastructure(this.provider.get());
    }
}
