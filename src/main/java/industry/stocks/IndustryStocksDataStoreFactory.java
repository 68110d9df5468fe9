/*
 * Dagger factory that builds an IndustryStocksDataStore from an industry-stocks infrastructure and
 * a system infrastructure. The constructor only keeps the two providers, and every get() call
 * resolves both and passes them to a new data store, stocks infrastructure first.
 */
package industry.stocks;

import jp.co.weltalin.android.finance.data.datasource.industry.IndustryStocksDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryStocksInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryStocksDataStoreFactory implements Factory {
    public final Provider<IndustryStocksInfrastructure> industryStocksInfrastructureProvider;
    public final Provider<SystemInfrastructure> systemInfrastructureProvider;

    public IndustryStocksDataStoreFactory(
            Provider<IndustryStocksInfrastructure> industryStocksInfrastructureProvider,
            Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.industryStocksInfrastructureProvider = industryStocksInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Returns a distinct data store per call; sharing of the infrastructures is left to the
     * providers.
     */
    @Override
    public Object get() {
        return new IndustryStocksDataStore(industryStocksInfrastructureProvider.get(), systemInfrastructureProvider.get());
    }
}
