/*
 * Dagger factory that creates an IndustryStocksInfrastructureImpl around an IndustryApi taken from
 * the injected provider.
 */
package industry;

import dagger.internal.Factory;

import api.IndustryApi;

import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryStocksInfrastructureImpl;

public final class IndustryStocksInfrastructureFactory implements Factory {
    public final javax.inject.Provider<IndustryApi> provider;

    public IndustryStocksInfrastructureFactory(javax.inject.Provider<IndustryApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each get() asks the provider again and wraps the result in a new implementation object.
        return new IndustryStocksInfrastructureImpl(this.provider.get());
    }
}
