/*
 * Holds the view and the two use cases for the bulletin-board top screen, and shares the
 * DecimalFormat patterns that the ranking handlers use to render prices, changes and rates.
 */
package jp.co.weltalin.android.finance.presentation.bbs

import java.text.DecimalFormat
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock
import jp.co.weltalin.android.finance.presentation.stocks.BbsContract

class BbsPresenter(
  val view: BbsContract.View,
  val sendClickLog: SendClickLog,
  val getRankingStock: GetRankingStock
) : BbsContract.Presenter {

  companion object {
    /**
     * Positive values get a leading plus, with at most two fraction digits: 1234.5 becomes
     * "+1,234.5".
     */
    val signedFormat: DecimalFormat = run {
      val format = DecimalFormat()
      format.applyPattern("+#,##0.##;-#,##0.##")
      format
    }
    val unsignedFormat: DecimalFormat = DecimalFormat().apply { applyPattern("#,###.##;-#,###.##") }
    /**
     * Always prints two fraction digits with a sign: 1.5 becomes "+1.50" and -0.25 becomes
     * "-0.25".
     */
    val signedTwoDecimalFormat: DecimalFormat = DecimalFormat().apply { applyPattern("+#,##0.00;-#,##0.00") }
  }
}
