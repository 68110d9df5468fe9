package jp.co.weltalin.android.finance.domain.entity.push.stock

/**
 * 銘柄コード
 *
 * @property value 銘柄コード
 */
data class StockCode(val value: String)
