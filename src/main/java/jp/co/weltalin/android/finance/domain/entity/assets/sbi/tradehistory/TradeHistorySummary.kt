package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * トレード履歴一覧のサマリ情報
 *
 * @property profit 利益
 * @property loss 損失
 * @property incomeAndOutgo 収支
 * @property targetReturn 指標達成度
 * @property targetReturnMargin 指標達成度結果
 *
 */
data class TradeHistorySummary(
  val profit: BigDecimalEither,
  val loss: BigDecimalEither,
  val incomeAndOutgo: BigDecimalEither,
  val targetReturn: TargetReturn,
  val targetReturnMargin: TargetReturnMargin,
)
