package jp.co.weltalin.android.finance.data.infrastructure.currency

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse

/**
 * 為替の価格板に関するInfrastructure層。
 */
interface CurrencyPriceBoardInfrastructure {

    /**
     * 為替の価格板取得
     */
    fun getPriceBoard(currencyCode: String): i_2<CurrencyPairPriceBoardResponse>
}
