/*
 * Presenter that holds page-view and click logging use cases plus a resource interface it never
 * reads, which the suppression annotation marks as unused.
 */
package jp.co.weltalin.android.finance.presentation.bbs.thread.detail

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

class BbsThreadDetailPresenter(
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
    @Suppress("unused")
    val bbsThreadDetailPageViewResourceInterface: BbsThreadDetailPageViewResourceInterface
) {

    /**
     * Calls cancel on the page-view logger first and then on the click logger, returning nothing.
     */
    fun sendLogs() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }
}
