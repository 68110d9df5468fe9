/*
 * Holds the use cases the fragment calls and chains the stock push update after a topic update.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.content.Context
import pushsdk.core.PushManager
import javax.inject.Inject
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.push.stock.UpdateStockPush
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class SettingsStockPushPresenter @Inject constructor(
    val updateStockPush: UpdateStockPush,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog
) : SettingsStockPushContract.Presenter {

    /**
     * Cancels all three use cases; the fragment calls it from onDestroy.
     */
    override fun start() {
        updateStockPush.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * Runs two steps: updateNewsPushTopics first, and only when it calls successFunction does
     * updateStockPush run; success fires after both, and a failure in either step reaches failure.
     */
    fun setStockPush(context: Context, success: () -> Unit, failure: (Throwable) -> Unit) {
        // Deferred so the stock push update starts only after the topic step succeeds.
        val successFunction: () -> Unit = {
            val subscriber = IUseCase.DelegateSubscriber<IUseCase.NoResponseValue>(
                {
                    success()
                },
                { throwable ->
                    failure(throwable)
                }
            )
            updateStockPush.execute(subscriber)
        }
        val pushManager = PushManager.instance
        YFinTopActivity.Utils.updateNewsPushTopics(
            pushManager,
            context,
            successFunction,
            failure
        )
    }
}
