package jp.co.weltalin.android.finance.presentation.push.news

import android.content.Context
import java.util.HashMap

/**
 * The news push settings screen: the view holds its presenter, which cancels the screen's log
 * requests and saves the topic subscriptions.
 */
interface SettingsNewsPushContract {
    interface Presenter {
        fun sendLogs()
        fun savePushSettings(context: Context, pushSubscribeMap: HashMap<String, Boolean>)
    }
    interface View {
        val presenter: Presenter
    }
}
