/*
 * Declares the chart settings: six String settings (symbol, type, range, style, period,
 * indicator), each with a getter and a setter, and four Boolean toggles, each with a setter and a
 * getter. It also declares the option arrays for period and indicator.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinStockDetailChartConfigRepository {
    /**
     * This is the getter for the compare toggle; its setter is setChartCompareEnabled further
     * down.
     */
    fun isChartCompareEnabled(): Boolean

    fun getChartSymbol(): String
    fun getChartType(): String
    fun getChartRange(): String
    fun getChartStyle(): String
    fun getChartPeriod(): String
    fun getChartIndicator(): String

    fun setChartSymbol(value: String)
    fun setChartType(value: String)
    fun setChartRange(value: String)
    fun setChartStyle(value: String)
    fun setChartPeriod(value: String)
    fun setChartIndicator(value: String)

    fun getPeriodOptions(): Array<String>

    fun setMovingAverageEnabled(value: Boolean)
    fun setBollingerEnabled(value: Boolean)
    fun setVolumeEnabled(value: Boolean)
    fun setChartCompareEnabled(value: Boolean)

    fun isMovingAverageEnabled(): Boolean
    fun isBollingerEnabled(): Boolean
    fun isVolumeEnabled(): Boolean

    fun getIndicatorList(): Array<String>
}
