/*
 * Dagger factory that creates a fresh ExternalPortfolioInfrastructureImpl for each get() call,
 * wired to the SbiApi obtained from the injected provider on that call.
 */
package app.di.portfolio.external;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.portfolio.external.ExternalPortfolioInfrastructureImpl;

import finance.assets.sbi.api.SbiApi;

import javax.inject.Provider;

public final class ExternalPortfolioInfrastructureProvider implements Factory {
    public final Provider<SbiApi> provider;

    public ExternalPortfolioInfrastructureProvider(Provider<SbiApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ExternalPortfolioInfrastructureImpl(this.provider.get());
    }
}
