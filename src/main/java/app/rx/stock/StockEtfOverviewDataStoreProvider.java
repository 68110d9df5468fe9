package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockEtfOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockEtfOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Every get() builds a separate StockEtfOverviewDataStore from whatever the two held providers
 * return at that moment. No instance is stored here.
 */
public final class StockEtfOverviewDataStoreProvider implements dagger.internal.Factory {
    public final l.a.a<StockEtfOverviewInfrastructure> etfOverviewInfrastructureProvider;
    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    public StockEtfOverviewDataStoreProvider(l.a.a<StockEtfOverviewInfrastructure> provider, l.a.a<SystemInfrastructure> provider2) {
        this.etfOverviewInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    @Override
    public final Object get() {
        return new StockEtfOverviewDataStore(this.etfOverviewInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
