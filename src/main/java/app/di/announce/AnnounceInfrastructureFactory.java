/*
 * Dagger factory producing a new announcement infrastructure object on each get call, built around
 * the API client its provider returns; this class keeps no instance between calls.
 */
package app.di.announce;

import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnounceInfrastructureImpl;

import api.AnnounceApi;

public final class AnnounceInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AnnounceApi> dataSourceProvider;

    @Override
    public Object get() {
        return new AnnounceInfrastructureImpl(this.dataSourceProvider.get());
    }

    public AnnounceInfrastructureFactory(javax.inject.Provider<AnnounceApi> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }
}
