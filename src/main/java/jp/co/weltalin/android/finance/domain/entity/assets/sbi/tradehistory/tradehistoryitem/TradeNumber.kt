package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import java.io.Serializable

/**
 * 取引ID
 *
 * @property value 取引ID
 *
 */
data class TradeNumber(
  val value: String
) : Serializable
