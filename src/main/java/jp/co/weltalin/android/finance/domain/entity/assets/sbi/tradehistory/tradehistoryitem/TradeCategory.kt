package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

/**
 * 取引区分
 * 
 * @property value 取引区分
 * 
 */
data class TradeCategory (
  val value: String?
)
