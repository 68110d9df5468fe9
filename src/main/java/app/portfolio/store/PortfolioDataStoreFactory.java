/*
 * Dagger factory that builds a PortfolioDataStore from three providers. The constructor stores the
 * providers for external portfolio, system and portfolio infrastructure. Each get() call asks
 * every provider for an instance and passes the three, in that order, to a new PortfolioDataStore.
 */
package app.portfolio.store;

import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.external.ExternalPortfolioInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PortfolioDataStoreFactory implements Factory {
    public PortfolioDataStoreFactory(Provider<ExternalPortfolioInfrastructure> externalPortfolioInfrastructureProvider,
                                     Provider<SystemInfrastructure> systemInfrastructureProvider,
                                     Provider<PortfolioInfrastructure> portfolioInfrastructureProvider) {
        this.externalPortfolioInfrastructureProvider = externalPortfolioInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
        this.portfolioInfrastructureProvider = portfolioInfrastructureProvider;
    }

    @Override
    public Object get() {
        Provider<ExternalPortfolioInfrastructure> externalPortfolioInfrastructureProvider = this.externalPortfolioInfrastructureProvider;
        Provider<SystemInfrastructure> systemInfrastructureProvider = this.systemInfrastructureProvider;
        Provider<PortfolioInfrastructure> portfolioInfrastructureProvider = this.portfolioInfrastructureProvider;
        // A new data store is made on every call; whether the three infrastructures are shared
        // between calls depends on the providers. The argument order must match the order of the
        // PortfolioDataStore constructor's parameters.
        return new PortfolioDataStore(externalPortfolioInfrastructureProvider.get(), systemInfrastructureProvider.get(), portfolioInfrastructureProvider.get());
    }


    /**
     * Held so that the providers are only queried inside get(), never at construction.
     */
    public final Provider<ExternalPortfolioInfrastructure> externalPortfolioInfrastructureProvider;
    public final Provider<SystemInfrastructure> systemInfrastructureProvider;
    public final Provider<PortfolioInfrastructure> portfolioInfrastructureProvider;
}
