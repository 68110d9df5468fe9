/*
 * Declares stock push alert access: local reads of alert settings, alert stocks and the push
 * switch, plus one registration call that returns i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.push.stock

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.model.EmptyResponse
import jp.co.weltalin.android.finance.model.PushStockRequestBody
import k.b.a.b.i_2
import app.model.FilterSettings

interface StockPushInfrastructure {
    fun getAlertSettings2(code: String): FilterSettings
    fun registerStock(body: PushStockRequestBody): i_2<EmptyResponse>
    fun getAlertStocks2(): List<YFinStockPriceItemData>
    fun isPushEnabled(): Boolean
}
