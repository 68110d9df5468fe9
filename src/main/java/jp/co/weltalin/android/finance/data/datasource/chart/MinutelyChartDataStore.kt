/*
 * Serves minutely chart requests by running the system task and chaining a
 * MinutelyTimeFrameFetcher built from the MinutelyTimeFrameChart and this store. The store carries
 * index, stock and US stock chart infrastructures for the fetcher. It also holds its own date-list
 * mapper, which behaves the same as ChartShareFunction.toDateTimeList.
 */
package jp.co.weltalin.android.finance.data.datasource.chart

import java.util.Date
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockChartInfrastructure
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository
import k.b.a.b.i_2
import app.chart.daily.mapping.MinutelyTimeFrameFetcher

class MinutelyChartDataStore(
    val indexChartInfrastructure: IndexChartInfrastructure,
    val stockChartInfrastructure: StockChartInfrastructure,
    val usStockChartInfrastructure: UsStockChartInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : ChartMinutelyRepository {

    /**
     * The time frame is passed first and the store second, as in the daily chart store.
     */
    override fun fetchChartMinutely(minutelyTimeFrameChart: MinutelyTimeFrameChart): i_2<ChartMinutelyRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(MinutelyTimeFrameFetcher(minutelyTimeFrameChart, this))

    /**
     * A non-null date becomes Success and a null date becomes Failure with NullValueException, one
     * entry per element. A null list gives a single Failure DateTime, whereas an empty list stays
     * empty.
     */
    fun toDateTimeList(list: List<Date?>?): List<DateTime> {
        return list?.map {
            DateTime(it?.let { DateEither.Success(it) } ?: DateEither.Failure(NullValueException))
        } ?: listOf(DateTime(DateEither.Failure(NullValueException)))
    }
}
