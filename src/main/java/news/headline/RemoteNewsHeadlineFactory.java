/*
 * Dagger factory that builds a RemoteNewsHeadlineInfrastructure from a NewsApi supplied by the
 * injected provider.
 */
package news.headline;

import dagger.internal.Factory;

import api.NewsApi;

import jp.co.weltalin.android.finance.data.infrastructure.news.headline.RemoteNewsHeadlineInfrastructure;

public final class RemoteNewsHeadlineFactory implements Factory {
    public final javax.inject.Provider<NewsApi> provider;

    public RemoteNewsHeadlineFactory(javax.inject.Provider<NewsApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is consulted on every call, so each get() returns a newly constructed
        // infrastructure.
        return new RemoteNewsHeadlineInfrastructure(this.provider.get());
    }
}
