/*
 * Declares two chart loads: a main chart by code and time frame with an optional date range and
 * indicator options, and a minutely chart by code and term, each wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockChartResponse
import jp.co.weltalin.android.finance.model.StockMinutelyChartResponse
import k.b.a.b.i_2

interface StockChartInfrastructure {
    fun loadStockChart(
        code: String,
        timeFrame: String,
        from: String?,
        to: String?,
        sma: List<Int>?,
        volume: Boolean?,
        perfectOrderThreeEMA: Boolean?,
        bollingerBands: List<Int>?,
        sigma: List<String>?
    ): i_2<StockChartResponse>
    fun loadStockMinutelyChart(code: String, term: String): i_2<StockMinutelyChartResponse>
}
