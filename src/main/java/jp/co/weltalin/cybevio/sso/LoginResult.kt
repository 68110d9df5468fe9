/*
 * Carries a login screen's outcome back to its caller: finishWithSuccess or finishWithError wraps
 * a Success or Failure in the result Intent and finishes the Activity, and the caller reads it
 * back with fromIntent.
 */
package jp.co.weltalin.cybevio.sso

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/**
 * ログイン画面の結果. 呼び出し元には "login_result" extra で返す.
 */
sealed class LoginResult : Serializable {

    data class Success(val serviceUrl: String?) : LoginResult()

    data class Failure(val error: Throwable?) : LoginResult()

    /**
     * fromIntent uses a safe cast, so an extra that holds some other Serializable also comes back
     * as null.
     */
    companion object {
        private const val EXTRA_LOGIN_RESULT = "login_result"

        /**
         * Returns null when the intent carries no result.
         */
        @JvmStatic
        fun fromIntent(data: Intent?): LoginResult? =
            data?.getSerializableExtra(EXTRA_LOGIN_RESULT) as? LoginResult

        @JvmStatic
        fun finishWithSuccess(activity: Activity, serviceUrl: String?) = finishWith(activity, Success(serviceUrl))

        @JvmStatic
        fun finishWithError(activity: Activity, error: Throwable?) = finishWith(activity, Failure(error))

        private fun finishWith(activity: Activity, result: LoginResult) {
            // Both outcomes are set as RESULT_OK, so a caller tells them apart only by the
            // result's type, not by the result code.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_LOGIN_RESULT, result))
            activity.finish()
        }
    }
}
