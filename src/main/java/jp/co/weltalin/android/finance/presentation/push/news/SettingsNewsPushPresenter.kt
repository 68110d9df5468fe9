/*
 * Saves the news push topic choices and keeps the logging use cases that SettingsNewsPushFragment
 * calls directly. savePushSettings stores the new toggle map, then asks YFinTopActivity to update
 * the PushManager topics, and on failure writes the old map back and shows a toast. The loading
 * view shown at the start is removed in both outcomes.
 */
package jp.co.weltalin.android.finance.presentation.push.news

import android.content.Context
import android.widget.Toast
import app.analytics.pagelog.SettingsStore
import pushsdk.core.PushManager
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import java.util.HashMap

class SettingsNewsPushPresenter(
    private val view: SettingsNewsPushContract.View,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog
) : SettingsNewsPushContract.Presenter {

    /**
     * Cancels both logging use cases; the fragment calls this from onDestroy.
     */
    override fun sendLogs() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    override fun savePushSettings(context: Context, pushSubscribeMap: HashMap<String, Boolean>) {
        // The view must be a SettingsNewsPushFragment, as its binding, activity and loading view
        // are used directly.
        with(view as SettingsNewsPushFragment) {
            showLoadingView(binding.root)
            // The old states are read before saving, so the failure path can restore exactly what
            // was stored.
            val realCaches = SettingsStore.loadToggleStates(context)
            SettingsStore.saveToggleStates(context, pushSubscribeMap)

            val pushSubscribeTopics = PushManager.instance
            YFinTopActivity.updateNewsPushTopics(
                pushSubscribeTopics,
                context,
                {
                    // Success callback: the new map is already saved, so only the loading view is
                    // removed.
                    removeLoadingView(binding.root)
                },
                {
                    // Failure callback: restores the earlier map and shows the toast only if the
                    // fragment still has an activity.
                    SettingsStore.saveToggleStates(context, realCaches)
                    removeLoadingView(binding.root)
                    activity?.let { act ->
                        // 失敗した場合
                        Toast.makeText(
                            act,
                            2131755627,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )
        }
    }
}
