package industry.stocks;

import jp.co.weltalin.android.finance.data.datasource.industry.IndustryStocksDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryStocksInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import l.a.a;

/**
 * Builds an IndustryStocksDataStore from the industry stocks and system infrastructure providers.
 */
public final class IndustryStocksDataStoreFactory implements Factory {
    public final a<IndustryStocksInfrastructure> industryStocksInfrastructureProvider;
    public final a<SystemInfrastructure> systemInfrastructureProvider;

    public IndustryStocksDataStoreFactory(
            a<IndustryStocksInfrastructure> industryStocksInfrastructureProvider,
            a<SystemInfrastructure> systemInfrastructureProvider) {
        this.industryStocksInfrastructureProvider = industryStocksInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Each call builds a new data store and asks both providers for their values at that moment.
     * Argument order must match the IndustryStocksDataStore constructor.
     */
    @Override
    public Object get() {
        return new IndustryStocksDataStore(industryStocksInfrastructureProvider.get(), systemInfrastructureProvider.get());
    }
}
