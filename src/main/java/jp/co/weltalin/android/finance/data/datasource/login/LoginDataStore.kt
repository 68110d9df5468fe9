/*
 * Implements the login repository by delegating to the top activity's utility methods and the
 * login manager. login wraps the two Kotlin lambdas in the wrapper types the utility expects and
 * forwards the request code's numeric value. isLoggedIn asks the manager, using the context given
 * at construction.
 */
package jp.co.weltalin.android.finance.data.datasource.login

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.cybevio.YJLoginManager
import app.injection.login.CallbackRunnable
import app.injection.login.RunnableInvoker

class LoginDataStore(
    val context: Context
) : LoginRepository {

    override fun login(
        fragment: Fragment,
        loginRequestCode: LoginRequestCode,
        onLoginSuccess: () -> Unit,
        onLoginFailure: () -> Unit
    ) {
        YFinTopActivity.Utils.startOneTapLoginForFragment(
            fragment,
            loginRequestCode.code,
            RunnableInvoker(onLoginSuccess),
            CallbackRunnable(onLoginFailure)
        )
    }

    override fun isLoggedIn(): Boolean = YJLoginManager.isLoggedIn(context)

    override fun logout(activity: Activity) {
        // Passes the activity and the fixed value 200 straight to startOneTapLogin and touches no
        // other state in this class.
        YFinTopActivity.Utils.startOneTapLogin(activity, 200)
    }
}
