/*
 * Fetches currency-pair chart data by forwarding every argument, in the same order, to
 * CurrencyPairApi.fetchCurrencyPairChart and returning its result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.currency

import k.b.a.b.i_2
import javax.inject.Inject
import api.CurrencyPairApi
import jp.co.weltalin.android.finance.model.CurrencyPairChartResponse

/**
 * 通貨のチャートに関するInfrastructure層。
 */
class CurrencyChartInfrastructureImpl @Inject constructor(
    private val currencyApi: CurrencyPairApi
) : CurrencyChartInfrastructure {

    /**
     * @inheritdoc
     */
    override fun getCurrencyChart(
        code: String,
        timeFrame: String,
        startDate: String?,
        endDate: String?,
        maPeriod1: List<Int>?,
        macd: Boolean?,
        rsi: Boolean?,
        bollingerBands: List<Int>?,
        sigma: List<String>?
    ): i_2<CurrencyPairChartResponse> {
        // Arguments are positional, so this order must match fetchCurrencyPairChart's parameter
        // list. Nullable options are passed through as null and are not replaced with defaults.
        return currencyApi.fetchCurrencyPairChart(
            code,
            timeFrame,
            startDate,
            endDate,
            maPeriod1,
            macd,
            rsi,
            bollingerBands,
            sigma)
    }
}
