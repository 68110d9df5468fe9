package jp.co.weltalin.android.finance.presentation.utils.views.login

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
}
