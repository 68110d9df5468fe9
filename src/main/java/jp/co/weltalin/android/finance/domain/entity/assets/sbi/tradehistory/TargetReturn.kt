/*
 * Holds one BigDecimalEither as its own type, used for TradeHistorySummary's targetReturn field.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class TargetReturn(
  val value: BigDecimalEither
)
