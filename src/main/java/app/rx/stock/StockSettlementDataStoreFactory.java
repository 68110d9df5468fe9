/*
 * A Dagger factory for StockSettlementDataStore. Each get() pulls one instance from each provider
 * and builds a new data store, without caching any result. Unlike the profile factory, the system
 * infrastructure comes first here, both in this constructor and in the call to the data store's
 * constructor.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockSettlementDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockSettlementInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StockSettlementDataStoreFactory implements Factory {
    public final Provider<SystemInfrastructure> systemInfrastructure;
    public final Provider<StockSettlementInfrastructure> stockSettlementInfrastructure;

    public StockSettlementDataStoreFactory(Provider<SystemInfrastructure> systemInfrastructure2, Provider<StockSettlementInfrastructure> stockSettlementInfrastructure2) {
        this.systemInfrastructure = systemInfrastructure2;
        this.stockSettlementInfrastructure = stockSettlementInfrastructure2;
    }

    @Override
    public Object get() {
        Provider<SystemInfrastructure> provider = this.systemInfrastructure;
        Provider<StockSettlementInfrastructure> provider2 = this.stockSettlementInfrastructure;
        // The argument order, system then settlement infrastructure, follows this data store's
        // constructor, not the profile factory's order.
        return new StockSettlementDataStore(provider.get(), provider2.get());
    }
}
