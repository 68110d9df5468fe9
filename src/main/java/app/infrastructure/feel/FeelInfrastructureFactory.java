/*
 * Dagger factory that returns a new FeelInfrastructureImpl on each get() call, constructed around
 * the BbsFeelApi that its provider currently supplies.
 */
package app.infrastructure.feel;

import dagger.internal.Factory;

import api.BbsFeelApi;

import jp.co.weltalin.android.finance.data.infrastructure.bbs.FeelInfrastructureImpl;

import javax.inject.Provider;

public final class FeelInfrastructureFactory implements Factory {
    /**
     * Supplies the BbsFeelApi that is passed to each new FeelInfrastructureImpl.
     */
    public final Provider<BbsFeelApi> loginRepositoryImplProvider;

    public FeelInfrastructureFactory(Provider<BbsFeelApi> provider) {
        this.loginRepositoryImplProvider = provider;
    }

    @Override
    public Object get() {
        return new FeelInfrastructureImpl(this.loginRepositoryImplProvider.get());
    }
}
