/*
 * Holds the page-view and click log use cases and a page-view resource. sendLogs calls cancel on
 * the page-view use case first and then on the click use case.
 */
package jp.co.weltalin.android.finance.presentation.bbs.comment.detail

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

class BbsCommentDetailPresenter(
  val sendPageViewLog: SendPageViewLog,
  val sendClickLog: SendClickLog,
  private val bbsCommentDetailPageViewResourceInterface: BbsCommentDetailPageViewResourceInterface
) {
  fun sendLogs() {
    sendPageViewLog.cancel()
    sendClickLog.cancel()
  }
}
