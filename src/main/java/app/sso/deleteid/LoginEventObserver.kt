/*
 * Turns event maps from login and logout into DeleteIdActivity calls. Logout success or failure is
 * passed on as the result of the delete. Event names not listed are ignored.
 */
package app.sso.deleteid

import androidx.lifecycle.Observer
import jp.co.weltalin.cybevio.sso.DeleteIdActivity

/**
 * ログイン・ログアウトイベントの結果を監視するObserver.
 *
 * @property activity DeleteIdActivity
 */
class LoginEventObserver(val activity: DeleteIdActivity) : Observer<Any> {
    override fun onChanged(eventData: Any) {
        // Any value that is not a Map throws ClassCastException.
        val event = eventData as Map<*, *>
        when (event["event"]) {
            "onLoginSuccessForWebView" -> {
                // Throws when "service_url" is missing or not a String.
                activity.onLoginCompletedWithUrl(event["service_url"] as String)
            }
            "onLoginSuccess" -> {
                activity.onLoginCompleted()
            }
            "onLogoutSuccess" -> {
                activity.handleDeleteResult(true)
            }
            "onLogoutFailure" -> {
                activity.handleDeleteResult(false)
            }
        }
    }
}
