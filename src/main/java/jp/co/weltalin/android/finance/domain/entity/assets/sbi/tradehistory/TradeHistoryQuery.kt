/*
 * Carries the TargetYearAndMonth, a YearMonth wrapper, that picks which month of trade history to
 * fetch.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth

data class TradeHistoryQuery(
  val targetYearAndMonth: TargetYearAndMonth
)
