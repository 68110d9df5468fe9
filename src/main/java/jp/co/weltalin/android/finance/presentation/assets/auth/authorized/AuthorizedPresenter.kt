/*
 * Wraps the page-view and click log use cases for AuthorizedFragment. sendPageViewLog puts a page
 * view in a request with a DelegateSubscriber built with no arguments, and dispose cancels both
 * use cases.
 */
package jp.co.weltalin.android.finance.presentation.assets.auth.authorized

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * ページ表示処理
 */
class AuthorizedPresenter(
    private val sendPageViewLog: SendPageViewLog,
    @JvmField val sendClickLog: SendClickLog
) {

    fun dispose() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }
}
