/*
 * A Dagger factory for StockProfileDataStore. Each get() asks both injected providers for an
 * instance and builds a new data store from them, so this class does no caching of its own. Any
 * sharing of the profile and system infrastructure depends on how those providers are bound
 * elsewhere in the graph.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockProfileDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockProfileInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StockProfileDataStoreFactory implements Factory {
    public final Provider<StockProfileInfrastructure> stockProfileInfrastructure;
    public final Provider<SystemInfrastructure> systemInfrastructure;

    public StockProfileDataStoreFactory(Provider<StockProfileInfrastructure> stockProfileInfrastructure2, Provider<SystemInfrastructure> systemInfrastructure2) {
        this.stockProfileInfrastructure = stockProfileInfrastructure2;
        this.systemInfrastructure = systemInfrastructure2;
    }

    @Override
    public Object get() {
        Provider<StockProfileInfrastructure> provider = this.stockProfileInfrastructure;
        Provider<SystemInfrastructure> provider2 = this.systemInfrastructure;
        // The profile infrastructure is passed first and the system infrastructure second, which
        // must match the StockProfileDataStore constructor.
        return new StockProfileDataStore(provider.get(), provider2.get());
    }
}
