/*
 * Presenter that holds page-view and click logging use cases plus a resource interface it never
 * reads, marked unused by the suppression annotation.
 */
package jp.co.weltalin.android.finance.presentation.bbs.thread.list

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

class BbsThreadListPresenter(
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
    @Suppress("unused")
    val bbsThreadListPageViewResourceInterface: BbsThreadListPageViewResourceInterface
) {

    /**
     * Calls cancel on the page-view logger first and then on the click logger, returning nothing.
     */
    fun sendLogs() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }
}
