/*
 * Maps stored string values to chart settings; fromValue throws NoSuchElementException when no
 * entry matches.
 */
package jp.co.weltalin.android.finance.presentation.stock.chart

enum class TechnicalChartViewSetting(val value: String) {
    MACD("macd"),
    RSI("rsi"),
    VOLUME("volume");

    companion object {
        fun fromValue(value: String): TechnicalChartViewSetting {
            return values().first { it.value == value }
        }
    }
}
