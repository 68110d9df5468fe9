/*
 * Implements FundChartInfrastructure by forwarding each chart query to FundApi unchanged. Nothing
 * is cached, checked or mapped here, so the result and any failure come straight from FundApi.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.FundChartResponse
import jp.co.weltalin.android.finance.model.FundDailyChartResponse

/**
 * 投資信託機能実装(インフラ)
 */
class FundChartInfrastructureImpl(private val fundApi: FundApi) : FundChartInfrastructure {

    /**
     * Null arguments are passed on as null and no defaults are filled in, so FundApi decides what
     * a missing setting means.
     */
    override fun getFundChart(
        fundCode: String,
        timeFrame: String,
        fromDate: String?,
        toDate: String?,
        movingAverage: List<Int>?,
        movingAverageEnabled: Boolean?,
        bollingerBands: Boolean?,
        bollingerBandsDays: List<Int>?,
        sigma: List<String>?
    ): i_2<FundChartResponse> {
        // The argument order must match fetchFundChart exactly. fromDate and toDate share a type,
        // as do the two List<Int> lists and the two Boolean flags, so swapping either pair still
        // compiles.
        return fundApi.fetchFundChart(
            fundCode,
            timeFrame,
            fromDate,
            toDate,
            movingAverage,
            movingAverageEnabled,
            bollingerBands,
            bollingerBandsDays,
            sigma
        )
    }

    /**
     * Forwards the daily query the same way as getFundChart, without timeFrame.
     */
    override fun getFundDailyChart(
        fundCode: String,
        fromDate: String?,
        toDate: String?,
        movingAverage: List<Int>?,
        movingAverageEnabled: Boolean?,
        bollingerBands: Boolean?,
        bollingerBandsDays: List<Int>?,
        sigma: List<String>?
    ): i_2<FundDailyChartResponse> {
        // Uses the order of fetchFundChart with timeFrame dropped. The same pairs of parameters
        // with matching types can still be swapped without a compile error.
        return fundApi.fetchFundDailyChart(
            fundCode,
            fromDate,
            toDate,
            movingAverage,
            movingAverageEnabled,
            bollingerBands,
            bollingerBandsDays,
            sigma
        )
    }
}
