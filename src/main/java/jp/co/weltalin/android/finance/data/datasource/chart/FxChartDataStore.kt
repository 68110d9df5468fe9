/*
 * Serves FX chart requests for a TimeFrameFxChart. It runs the system task and then chains an
 * FxChartFetcher that receives this store and the time frame.
 */
package jp.co.weltalin.android.finance.data.datasource.chart

import jp.co.weltalin.android.finance.data.infrastructure.fx.FxChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart
import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository
import k.b.a.b.i_2
import app.chart.daily.mapping.FxChartFetcher

class FxChartDataStore(
    val fxChartInfrastructure: FxChartInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : FxChartRepository {

    /**
     * Here the store is passed before the time frame, the reverse of the order used by
     * StocksChartFetcher and MinutelyTimeFrameFetcher.
     */
    override fun fetchFxChart(timeFrameFxChart: TimeFrameFxChart): i_2<FxChartRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(FxChartFetcher(this, timeFrameFxChart))
}
