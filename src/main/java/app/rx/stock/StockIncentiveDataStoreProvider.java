package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockIncentiveDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockIncentiveInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Every get() calls both held providers and returns a new StockIncentiveDataStore. Nothing is
 * cached in this class between calls.
 */
public final class StockIncentiveDataStoreProvider implements dagger.internal.Factory {
    public final l.a.a<StockIncentiveInfrastructure> incentiveInfrastructureProvider;
    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    public StockIncentiveDataStoreProvider(l.a.a<StockIncentiveInfrastructure> provider, l.a.a<SystemInfrastructure> provider2) {
        this.incentiveInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    @Override
    public final Object get() {
        return new StockIncentiveDataStore(this.incentiveInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
