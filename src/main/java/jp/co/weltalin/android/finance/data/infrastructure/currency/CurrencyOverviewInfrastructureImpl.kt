/*
 * Fetches a currency pair's overview by passing the currency code straight to
 * CurrencyPairApi.fetchCurrencyPairOverview, with no checks, caching or mapping in this layer.
 */
package jp.co.weltalin.android.finance.data.infrastructure.currency

import k.b.a.b.i_2
import javax.inject.Inject
import api.CurrencyPairApi
import jp.co.weltalin.android.finance.model.CurrencyPairOverviewResponse

/**
 * 通貨の概要に関するInfrastructure層。
 */
class CurrencyOverviewInfrastructureImpl @Inject constructor(
    private val currencyPairApi: CurrencyPairApi
) : CurrencyOverviewInfrastructure {

    /**
     * @inheritdoc
     */
    override fun getCurrencyOverview(currencyCode: String):
            i_2<CurrencyPairOverviewResponse> {
        return currencyPairApi.fetchCurrencyPairOverview(currencyCode)
    }
}
