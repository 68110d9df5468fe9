/*
 * Dagger factory that builds a new FxChartDataStore on each get() call from the FX chart and
 * system infrastructure providers stored at construction.
 */
package app.chart.daily.mapping;

import jp.co.weltalin.android.finance.data.datasource.chart.FxChartDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FxChartDataStoreProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<FxChartInfrastructure> fxChartProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemProvider;

    public FxChartDataStoreProvider(javax.inject.Provider<FxChartInfrastructure> fxChartProvider, javax.inject.Provider<SystemInfrastructure> systemProvider) {
        this.fxChartProvider = fxChartProvider;
        this.systemProvider = systemProvider;
    }

    @Override
    public Object get() {
        // Resolves the FX chart provider before the system provider, and returns Object because
        // Factory is used without a type argument.
        return new FxChartDataStore(this.fxChartProvider.get(), this.systemProvider.get());
    }
}
