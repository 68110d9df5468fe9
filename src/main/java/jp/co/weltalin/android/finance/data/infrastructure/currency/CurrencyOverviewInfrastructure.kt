package jp.co.weltalin.android.finance.data.infrastructure.currency

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.CurrencyPairOverviewResponse

/**
 * 通貨の概要に関するInfrastructure層。
 */
interface CurrencyOverviewInfrastructure {

    /**
     * 通貨の概要を取得
     */
    fun getCurrencyOverview(currencyCode: String): i_2<CurrencyPairOverviewResponse>
}
