package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import o.c.a.e_2

/**
 * 取引日
 * 
 * @property value 取引日
 * 
 */
data class TradeDate (
  val value: e_2?
)
