/*
 * Implements the login view operations by delegating to YFinTopActivity.Utils and the
 * YJLoginManager SDK. State queries use the Context given to the constructor. Logout and token
 * refresh start SDK activities for a result from the given fragment, so their outcomes return to
 * that fragment under the request code. startLogin calls back at once when the user is already
 * signed in. Otherwise it starts one-tap login and registers FragmentCallbacks for the fragment in
 * fragment_container.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.login

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.pagelog.FragmentCallbacks
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sso.IssueRefreshTokenActivity
import jp.co.weltalin.cybevio.sso.logout.ShowLogoutDialogActivity

class LoginViewInterfaceImpl(private val context: Context) : LoginViewInterface {
    override fun login(
        fragment: Fragment,
        loginRequestCode: LoginRequestCode,
        onLoginSuccess: () -> Unit,
        onLoginFailure: () -> Unit
    ) {
        // Passes loginRequestCode.code as the Int request code, and the lambdas forward success
        // and failure to the callbacks given here.
        YFinTopActivity.Utils.startOneTapLoginForFragment(
            fragment,
            loginRequestCode.code,
            { onLoginSuccess() },
            { onLoginFailure() }
        )
    }

    /**
     * Asks YJLoginManager on every access, so the value is not cached.
     */
    override val isLoggedIn: Boolean
        get() = YJLoginManager.isLoggedIn(context)

    override fun getAccountId(): String =
        YFinTopActivity.Utils.getLoginUserInfo(context)

    override fun showLogoutDialog(fragment: Fragment, requestCode: LoginRequestCode) {
        val code = requestCode.code
        // initLoginManager runs before the SDK activity is started, here and in startRefreshToken.
        YFinTopActivity.Utils.initLoginManager()
        // The intent is built with the application context, and the result returns to the fragment
        // under requestCode.code.
        Intent(
            fragment.requireContext().applicationContext,
            ShowLogoutDialogActivity::class.java
        ).run {
            putExtra("enableLoginAnotherAccount", true)
            fragment.startActivityForResult(this, code)
        }
    }

    override fun getYid2(): String =
        YFinTopActivity.Utils.getYid(context)

    override fun startRefreshToken(fragment: Fragment, requestCode: Int) {
        YFinTopActivity.Utils.initLoginManager()
        // Arguments are positional, so their order must match the parameters of createIntent.
        val intent = IssueRefreshTokenActivity.createIntent(
            fragment.requireContext().applicationContext,
            null,
            false,
            true,
            "login",
            false
        )
        // Unlike showLogoutDialog, requestCode here is already a plain Int.
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Compares only the host, exactly. Scheme and path are ignored, and a null host gives false.
     */
    override fun isLoginUri(uri: Uri): Boolean = uri.host == "login.example"

    override fun startLogin(
        activity: Activity,
        loginRequestCode: LoginRequestCode,
        url: String,
        onLoginSuccess: (String) -> Unit,
        onLoginFailure: () -> Unit
    ) {
        // Already signed in: the page the link leads to opens at once.
        if (isLoggedIn) {
            onLoginSuccess(url)
        } else {
            // Both callbacks capture url, so a successful login still opens the linked page. The
            // fragment lookup gives null when the activity is not a FragmentActivity or the
            // container is empty.
            YFinTopActivity.Utils.startOneTapLogin(activity, loginRequestCode.code)
            // The login screens run the callbacks for the screen shown in the activity (the web view's).
            YFinTopActivity.Utils.initLoginManager(activity).notification.listener = FragmentCallbacks(
                (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.fragment_container),
                { onLoginFailure() },
                { onLoginSuccess(url) }
            )
        }
    }
}
