/*
 * Log parameter giving "login" or "logout" under the key "status", based on YJLoginManager.
 */
package jp.co.weltalin.android.finance.presentation.utils.logger.customlogger

import android.content.Context
import jp.co.weltalin.cybevio.YJLoginManager

data class Status(private val context: Context) : CustomLoggerParam() {
    override val key: String = "status"
    override val value: String
        get() = loginState

    /**
     * Computed once at construction; the value getter only returns this stored result.
     */
    private val loginState = if (YJLoginManager.isLoggedIn(context)) {
        "login"
    } else {
        "logout"
    }
}
