/*
 * Implements stock push access by delegation. Alert settings and alert stocks are read through
 * YFinTopActivity.Utils with the held Context. The enabled check reads SettingsStore. Registration
 * is forwarded to PushStockApi and its i_2 is returned unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.push.stock

import android.content.Context
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.model.EmptyResponse
import jp.co.weltalin.android.finance.model.PushStockRequestBody
import k.b.a.b.i_2
import api.PushStockApi
import app.model.FilterSettings
import app.analytics.pagelog.SettingsStore

class StockPushInfrastructureImpl(private val pushApi: PushStockApi, private val context: Context) : StockPushInfrastructure {

    override fun getAlertSettings2(code: String): FilterSettings {
        return YFinTopActivity.Utils.getAlertSettings(context, code)
    }

    override fun registerStock(body: PushStockRequestBody): i_2<EmptyResponse> {
        return pushApi.registerPushStock(body)
    }

    /**
     * toList builds a new read-only List from what YFinTopActivity.Utils.getAlertStocks returns,
     * as the interface requires.
     */
    override fun getAlertStocks2(): List<YFinStockPriceItemData> {
        return YFinTopActivity.Utils.getAlertStocks(context).toList()
    }

    /**
     * The result is whatever SettingsStore.isCoachMarkShown reports for this Context.
     */
    override fun isPushEnabled(): Boolean {
        return SettingsStore.isCoachMarkShown(context)
    }
}
