/*
 * Dagger factory that assembles a ChartDailyDataStore from six injected infrastructure providers:
 * stock, fund, index, currency, US stock and system. The constructor and the static create method
 * only store the providers, and nothing is resolved until get() is called. Each get() call asks
 * every provider for an instance and builds a fresh store from them. This class therefore holds no
 * store of its own, and whether infrastructures are shared between stores is decided by the
 * providers.
 */
package app.chart.daily.mapping;

import jp.co.weltalin.android.finance.data.datasource.chart.ChartDailyDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockChartInfrastructure;

public final class ChartDailyDataStoreProvider implements dagger.internal.Factory {

    /**
     * Kept for the factory's whole lifetime and read again on every get(); a null provider shows
     * up only when get() dereferences it.
     */
    public final javax.inject.Provider<StockChartInfrastructure> stockChartProvider;
    public final javax.inject.Provider<FundChartInfrastructure> fundChartProvider;
    public final javax.inject.Provider<IndexChartInfrastructure> indexChartProvider;
    public final javax.inject.Provider<CurrencyChartInfrastructure> currencyChartProvider;
    public final javax.inject.Provider<UsStockChartInfrastructure> usStockChartProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemProvider;

    public ChartDailyDataStoreProvider(javax.inject.Provider<StockChartInfrastructure> stockChartProvider, javax.inject.Provider<FundChartInfrastructure> fundChartProvider, javax.inject.Provider<IndexChartInfrastructure> indexChartProvider, javax.inject.Provider<CurrencyChartInfrastructure> currencyChartProvider, javax.inject.Provider<UsStockChartInfrastructure> usStockChartProvider, javax.inject.Provider<SystemInfrastructure> systemProvider) {
        this.stockChartProvider = stockChartProvider;
        this.fundChartProvider = fundChartProvider;
        this.indexChartProvider = indexChartProvider;
        this.currencyChartProvider = currencyChartProvider;
        this.usStockChartProvider = usStockChartProvider;
        this.systemProvider = systemProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same six providers in the same
     * order.
     */
    public static ChartDailyDataStoreProvider create(javax.inject.Provider<StockChartInfrastructure> stockChartProvider, javax.inject.Provider<FundChartInfrastructure> fundChartProvider, javax.inject.Provider<IndexChartInfrastructure> indexChartProvider, javax.inject.Provider<CurrencyChartInfrastructure> currencyChartProvider, javax.inject.Provider<UsStockChartInfrastructure> usStockChartProvider, javax.inject.Provider<SystemInfrastructure> systemProvider) {
        return new ChartDailyDataStoreProvider(stockChartProvider, fundChartProvider, indexChartProvider, currencyChartProvider, usStockChartProvider, systemProvider);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is implemented without a type argument, so callers must
        // cast; the providers are resolved left to right in the order stock, fund, index,
        // currency, US stock, system.
        return new ChartDailyDataStore(this.stockChartProvider.get(), this.fundChartProvider.get(), this.indexChartProvider.get(), this.currencyChartProvider.get(), this.usStockChartProvider.get(), this.systemProvider.get());
    }
}
