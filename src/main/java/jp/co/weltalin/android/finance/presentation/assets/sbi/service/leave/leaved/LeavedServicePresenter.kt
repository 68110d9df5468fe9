/*
 * Holds the page-view and click-log use cases for the fragment, and its `dispose` cancels both of
 * them.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

class LeavedServicePresenter(
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog
) {

    fun dispose() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }
}
