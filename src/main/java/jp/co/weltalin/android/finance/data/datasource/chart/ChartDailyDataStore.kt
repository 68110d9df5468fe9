/*
 * Serves daily chart requests by running the system task and then chaining a StocksChartFetcher
 * built from the TimeFrameChart and this store. The store carries one infrastructure each for
 * stock, fund, index, currency and US stock charts, and the fetcher receives all of them through
 * the store. The companion object keeps one shared date formatter for compact dates with no
 * separators.
 */
package jp.co.weltalin.android.finance.data.datasource.chart

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockChartInfrastructure
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart
import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository
import k.b.a.b.i_2
import app.chart.daily.mapping.StocksChartFetcher

class ChartDailyDataStore(
    val stockChartInfrastructure: StockChartInfrastructure,
    val fundChartInfrastructure: FundChartInfrastructure,
    val indexChartInfrastructure: IndexChartInfrastructure,
    val currencyChartInfrastructure: CurrencyChartInfrastructure,
    val usStockChartInfrastructure: UsStockChartInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : ChartDailyRepository {

    /**
     * The time frame is passed before the store here, the reverse of the argument order used by
     * the FX chart store.
     */
    override fun fetchChartDaily(timeFrameChart: TimeFrameChart): i_2<ChartDailyRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(StocksChartFetcher(timeFrameChart, this))

    companion object {
        // The default Locale is read once, when the companion initialises, and a later change of
        // the default is not picked up; the lint suppression accepts that. @JvmStatic also gives
        // Java callers a static getter on the outer class. The pattern yields a four-digit year,
        // then a two-digit month, then a two-digit day.
        @SuppressLint("ConstantLocale")
        @JvmStatic val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd",
            Locale.getDefault())
    }
}
