package jp.co.weltalin.android.finance.domain.entity.chart

/**
 * Whether the chart asks the server for MACD values.
 */
data class MacdSetting(@JvmField val enabled: Boolean)
