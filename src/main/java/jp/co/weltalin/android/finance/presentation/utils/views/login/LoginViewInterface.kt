package jp.co.weltalin.android.finance.presentation.utils.views.login

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode

/**
 * Login operations for fragments. LoginRequestCode values become request codes for activity
 * results.
 */
interface LoginViewInterface {
    fun login(
        fragment: Fragment,
        loginRequestCode: LoginRequestCode,
        onLoginSuccess: () -> Unit,
        onLoginFailure: () -> Unit
    )

    val isLoggedIn: Boolean

    fun getAccountId(): String

    fun getYid2(): String

    fun showLogoutDialog(fragment: Fragment, requestCode: LoginRequestCode)

    fun startRefreshToken(fragment: Fragment, requestCode: Int)

    /** Whether a web page is the sign-in page, which the app's own login replaces. */
    fun isLoginUri(uri: Uri): Boolean

    /**
     * Signs in for a web page's login link; onLoginSuccess gets the page to load once signed in.
     * The login's result also comes back to the activity under loginRequestCode.
     */
    fun startLogin(
        activity: Activity,
        loginRequestCode: LoginRequestCode,
        url: String,
        onLoginSuccess: (String) -> Unit,
        onLoginFailure: () -> Unit
    )
}
