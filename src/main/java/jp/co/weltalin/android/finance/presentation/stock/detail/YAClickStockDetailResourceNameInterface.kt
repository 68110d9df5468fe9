/*
 * Turns a stock detail tab title into click-log names; both methods may return null.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail

import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType

interface YAClickStockDetailResourceNameInterface {
    fun getButtonResourceName(pageTitle: String): String?
    fun getResourceName(stockDetailType: StockDetailType, pageTitle: String): String?
}
