/*
 * Dagger factory that constructs a new PortfolioInfrastructureImpl on each get() call, giving it
 * the PortfolioApi the injected provider returns at that moment.
 */
package app.di.portfolio;

import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructureImpl;

import dagger.internal.Factory;

import api.PortfolioApi;

import javax.inject.Provider;

public final class PortfolioInfrastructureProvider implements Factory {
    public final Provider<PortfolioApi> provider;

    public PortfolioInfrastructureProvider(Provider<PortfolioApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PortfolioInfrastructureImpl(this.provider.get());
    }
}
