/*
 * Fetches a currency pair's price board over the network by passing the code directly to
 * CurrencyPairApi.fetchCurrencyPairPriceBoard, under the same getPriceBoard contract as the
 * in-memory cache.
 */
package jp.co.weltalin.android.finance.data.infrastructure.currency

import k.b.a.b.i_2
import javax.inject.Inject
import api.CurrencyPairApi
import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse

/**
 * 為替の価格板に関するInfrastructure層。
 */
class CurrencyPriceBoardInfrastructureImpl @Inject constructor(
     private val currencyPairApi: CurrencyPairApi
) : CurrencyPriceBoardInfrastructure {

    /**
     * @inheritdoc
     */
    override fun getPriceBoard(currencyCode: String):
            i_2<CurrencyPairPriceBoardResponse> {
        return currencyPairApi.fetchCurrencyPairPriceBoard(currencyCode)
    }
}
