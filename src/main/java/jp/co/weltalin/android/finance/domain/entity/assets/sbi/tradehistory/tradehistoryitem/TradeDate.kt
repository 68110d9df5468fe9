package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import org.threeten.bp.LocalDate

/**
 * 取引日
 * 
 * @property value 取引日
 * 
 */
data class TradeDate (
  val value: LocalDate?
)
