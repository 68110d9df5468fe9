/*
 * Declares a login state check, a Fragment-based login that reports its outcome through success or
 * failure callbacks, and logout from an Activity.
 */
package jp.co.weltalin.android.finance.domain.repository.login

import android.app.Activity
import androidx.fragment.app.Fragment

interface LoginRepository {
    fun isLoggedIn(): Boolean
    fun login(
        fragment: Fragment,
        requestCode: LoginRequestCode,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    )

    fun logout(activity: Activity)
}
