package app.di.portfolio;

import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructureImpl;

import dagger.internal.Factory;

import api.PortfolioApi;

import l.a.a;

public final class PortfolioInfrastructureProvider implements Factory {
    public final a<PortfolioApi> provider;

    public PortfolioInfrastructureProvider(a<PortfolioApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each get() returns a fresh PortfolioInfrastructureImpl. Nothing here caches it or the
        // PortfolioApi.
        return new PortfolioInfrastructureImpl(this.provider.get());
    }
}
