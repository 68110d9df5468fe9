/*
 * Declares the chart queries for one fund. Both take an optional date range and optional
 * moving-average and Bollinger band settings; every parameter is nullable except fundCode and
 * timeFrame.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.FundChartResponse
import jp.co.weltalin.android.finance.model.FundDailyChartResponse

/**
 * 投資信託機能(インフラ)
 */
interface FundChartInfrastructure {
    /**
     * Only this query takes timeFrame, a required string passed along with the fund code.
     */
    fun getFundChart(
        fundCode: String,
        timeFrame: String,
        fromDate: String?,
        toDate: String?,
        movingAverage: List<Int>?,
        movingAverageEnabled: Boolean?,
        bollingerBands: Boolean?,
        bollingerBandsDays: List<Int>?,
        sigma: List<String>?
    ): i_2<FundChartResponse>

    /**
     * Takes the same parameters as getFundChart except timeFrame, and yields a
     * FundDailyChartResponse.
     */
    fun getFundDailyChart(
        fundCode: String,
        fromDate: String?,
        toDate: String?,
        movingAverage: List<Int>?,
        movingAverageEnabled: Boolean?,
        bollingerBands: Boolean?,
        bollingerBandsDays: List<Int>?,
        sigma: List<String>?
    ): i_2<FundDailyChartResponse>
}
