/*
 * Holds the display-contents view and the page-view and click logging use cases. The fragment
 * sends logs through the two use cases, and sendLogs, called from onDestroy, cancels them both.
 */
package jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund

import javax.inject.Inject

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

/**
 * ファンド銘柄のスクリーニング表示Presenter
 */
class ScreeningDisplayContentsFundPresenter @Inject constructor(
    val view: ScreeningDisplayContentsFundContract.View,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog
) {
    fun sendLogs() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }
}
