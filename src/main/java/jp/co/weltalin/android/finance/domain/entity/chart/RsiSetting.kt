package jp.co.weltalin.android.finance.domain.entity.chart

/**
 * Whether the chart asks the server for RSI values.
 */
data class RsiSetting(@JvmField val enabled: Boolean)
