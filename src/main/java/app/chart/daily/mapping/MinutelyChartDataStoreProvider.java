/*
 * Dagger factory that builds a new MinutelyChartDataStore on every get() call from index, stock,
 * US stock and system infrastructure providers. Construction only stores the providers. They are
 * resolved when get() runs, so whether stores share infrastructures depends on those providers.
 */
package app.chart.daily.mapping;

import jp.co.weltalin.android.finance.data.datasource.chart.MinutelyChartDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockChartInfrastructure;

public final class MinutelyChartDataStoreProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<IndexChartInfrastructure> indexChartProvider;
    public final javax.inject.Provider<StockChartInfrastructure> stockChartProvider;
    public final javax.inject.Provider<UsStockChartInfrastructure> usStockChartProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemProvider;

    public MinutelyChartDataStoreProvider(javax.inject.Provider<IndexChartInfrastructure> indexChartProvider, javax.inject.Provider<StockChartInfrastructure> stockChartProvider, javax.inject.Provider<UsStockChartInfrastructure> usStockChartProvider, javax.inject.Provider<SystemInfrastructure> systemProvider) {
        this.indexChartProvider = indexChartProvider;
        this.stockChartProvider = stockChartProvider;
        this.usStockChartProvider = usStockChartProvider;
        this.systemProvider = systemProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved in the order index, stock, US stock, system, which differs from
        // the daily store's stock-first order; Factory is raw, hence the Object return.
        return new MinutelyChartDataStore(this.indexChartProvider.get(), this.stockChartProvider.get(), this.usStockChartProvider.get(), this.systemProvider.get());
    }
}
