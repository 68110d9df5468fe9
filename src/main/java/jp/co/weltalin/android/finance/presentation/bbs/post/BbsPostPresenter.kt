/*
 * Presenter that holds page-view and click logging use cases plus a resource interface it never
 * reads; sendLogs touches only the two loggers.
 */
package jp.co.weltalin.android.finance.presentation.bbs.post

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

class BbsPostPresenter(
    val sendPageViewLog: SendPageViewLog,
    @Suppress("unused")
    val bbsPostPageViewResourceInterface: BbsPostPageViewResourceInterface,
    val sendClickLog: SendClickLog
) {

    /**
     * Calls cancel on the page-view logger first and then on the click logger, returning nothing.
     */
    fun sendLogs() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }
}
