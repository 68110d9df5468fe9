/*
 * Implements the login contract by sending each call, with the Context given at construction, to
 * YJLoginManager or to static helpers on YFinTopActivity.
 */
package jp.co.weltalin.android.finance.data.infrastructure.login

import android.content.Context
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.cybevio.YJLoginManager

class LoginInfrastructureImpl(
    private val context: Context
) : LoginInfrastructure {
    override fun isLoggedIn(): Boolean {
        return YJLoginManager.isLoggedIn(context)
    }

    /**
     * Returns whatever getLoginUserInfo yields for the stored context as the user id.
     */
    override fun getUserId(): String {
        return YFinTopActivity.getLoginUserInfo(context)
    }

    override fun isTokenExpired(): Boolean {
        // Obtains the manager through initLoginManager on every call before asking whether the
        // access token has expired.
        return YFinTopActivity.initLoginManager().isAccessTokenExpired(context)
    }

    /**
     * Forwards only to YFinTopActivity.refreshToken with the stored context.
     */
    override fun logout() {
        YFinTopActivity.refreshToken(context)
    }
}
