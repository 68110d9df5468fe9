/*
 * Holds one BigDecimalEither as its own type, used for TradeHistorySummary's targetReturnMargin
 * field.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class TargetReturnMargin(
  val value: BigDecimalEither
)
