/*
 * Dagger factory that builds a related-article search infrastructure around a news API taken from
 * an injected provider.
 */
package app.di.news.related;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.news.search.item.RemoteNewsSearchItemRelatedArticleInfrastructure;

import api.NewsApi;

import javax.inject.Provider;

public final class RemoteNewsSearchItemRelatedArticleProvider implements Factory {
    public final Provider<NewsApi> infrastructureProvider;

    public RemoteNewsSearchItemRelatedArticleProvider(Provider<NewsApi> infrastructureProvider) {
        this.infrastructureProvider = infrastructureProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new instance and asks the provider for the API again, so any sharing
        // of the API depends on how that provider is bound.
        return new RemoteNewsSearchItemRelatedArticleInfrastructure(this.infrastructureProvider.get());
    }
}
