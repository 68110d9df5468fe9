/*
 * Declares chart state checks, a refresh toggle, a data URL built for each symbol, and read access
 * to the chart settings.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinStockDetailChartRepository {
    fun isChartLoading(): Boolean
    fun isChartEnabled(): Boolean
    fun isChartConfigured(): Boolean
    fun setChartRefreshEnabled(value: Boolean)
    fun isChartRefreshEnabled(): Boolean

    fun getChartDataUrl(symbol: String): String
    fun getChartTitle(): String

    /**
     * Apart from the refresh toggle, settings are written only through this key and value call,
     * while each setting is read back by its own getter below.
     */
    fun saveChartSetting(key: String, value: String)
    fun getChartType(): String
    fun getChartRange(): String
    fun getChartStyle(): String
    fun getChartPeriod(): String
    fun getChartIndicator(): String
    fun isMovingAverageVisible(): Boolean
    fun isVolumeVisible(): Boolean
    fun isBollingerVisible(): Boolean
}
