/*
 * Forwards both chart requests to StockApi unchanged, so any null option reaches the API as null;
 * this class adds no defaults, caching or validation of its own.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.model.StockChartResponse
import jp.co.weltalin.android.finance.model.StockMinutelyChartResponse
import k.b.a.b.i_2

class StockChartInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockChartInfrastructure {
    override fun loadStockChart(
        code: String,
        timeFrame: String,
        from: String?,
        to: String?,
        sma: List<Int>?,
        volume: Boolean?,
        perfectOrderThreeEMA: Boolean?,
        bollingerBands: List<Int>?,
        sigma: List<String>?
    ): i_2<StockChartResponse> {
        // Arguments go by position; from and to are both String?, and sma and bollingerBands both
        // List<Int>?, so swapping either pair here would still compile but send wrong values.
        return stockApi.getStockChart(
            code,
            timeFrame,
            from,
            to,
            sma,
            volume,
            perfectOrderThreeEMA,
            bollingerBands,
            sigma
        )
    }

    override fun loadStockMinutelyChart(code: String, term: String): i_2<StockMinutelyChartResponse> {
        return stockApi.getStockMinutelyChart(code, term)
    }
}
