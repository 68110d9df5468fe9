/*
 * Holds the page-view and click logging use cases injected for the condition-save screen; sendLogs
 * calls cancel on each of the two use cases in turn.
 */
package jp.co.weltalin.android.finance.presentation.screening.condition.save

import javax.inject.Inject

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

/**
 * 条件保存のPresenter
 */
class ScreeningConditionSavePresenter @Inject constructor(@JvmField val sendPageViewLog: SendPageViewLog, @JvmField val sendClickLog: SendClickLog) {
    fun sendLogs() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }
}
