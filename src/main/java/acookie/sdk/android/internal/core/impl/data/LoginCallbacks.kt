package acookie.sdk.android.internal.core.impl.data

import androidx.lifecycle.Observer

/**
 * Observes the login SDK's event map and runs the callback for a login, logout or account switch.
 * Other events are ignored.
 */
class LoginCallbacks(
    private val onLoginSuccess: () -> Unit,
    private val onLogoutSuccess: () -> Unit,
    private val onSwitchSuccess: () -> Unit
) : Observer<Map<String, Any>> {
    override fun onChanged(value: Map<String, Any>) {
        when (value["event"]) {
            "onLoginSuccess" -> onLoginSuccess()
            "onLogoutSuccess" -> onLogoutSuccess()
            "onSwitchSuccess" -> onSwitchSuccess()
        }
    }
}
