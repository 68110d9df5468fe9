package jp.co.weltalin.android.finance.data.infrastructure.currency

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.CurrencyPairChartResponse

/**
 * 通貨のチャートに関するInfrastructure層。
 */
interface CurrencyChartInfrastructure {
    /**
     * 通貨のチャートを取得
     */
    fun getCurrencyChart(
        code: String,
        timeFrame: String,
        startDate: String?,
        endDate: String?,
        maPeriod1: List<Int>?,
        macd: Boolean?,
        rsi: Boolean?,
        bollingerBands: List<Int>?,
        sigma: List<String>?
    ): i_2<CurrencyPairChartResponse>
}
