/*
 * Runs one re-authorization of the logged-in user and ends with its outcome. createIntent packs
 * the options into extras. onCreate sets the base class flags, reads the extras and, on a fresh
 * start only, starts an AuthorizationController with the prompt, carrying serviceUrl as its state.
 * Results come back through onLoginCompletedWithUrl and onLoginFailed. These either return a
 * LoginResult to the caller or call finishLogin with notifyResult.
 */
package jp.co.weltalin.cybevio.sso

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.sso.deleteid.AuthorizationController

/**
 * ログイン中のユーザーを再認可してリフレッシュトークンを発行し直す。
 * promptが"login"ならログイン画面を表示し、""なら表示せずに認可する。
 */
class IssueRefreshTokenActivity : LoginBaseActivity() {

    companion object {
        private const val EXTRA_SERVICE_URL = "service_url"
        private const val EXTRA_IS_HANDLE_ACTIVITY_RESULT = "is_handle_activity_result"
        private const val EXTRA_SHOW_LOADING = "show_loading"
        private const val EXTRA_PROMPT = "prompt"
        private const val EXTRA_NOTIFY_RESULT = "notify_result"

        /**
         * isHandleActivityResultなら結果をLoginResultとして呼び出し元へ返し、そうでなければ
         * finishLogin(notifyResult)で終える。
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            serviceUrl: String?,
            isHandleActivityResult: Boolean,
            showLoading: Boolean,
            prompt: String,
            notifyResult: Boolean = false
        ): Intent = Intent(context, IssueRefreshTokenActivity::class.java).apply {
            putExtra(EXTRA_SERVICE_URL, serviceUrl)
            putExtra(EXTRA_IS_HANDLE_ACTIVITY_RESULT, isHandleActivityResult)
            putExtra(EXTRA_SHOW_LOADING, showLoading)
            putExtra(EXTRA_PROMPT, prompt)
            putExtra(EXTRA_NOTIFY_RESULT, notifyResult)
        }
    }

    private var serviceUrl: String? = null
    private var isHandleActivityResult = false
    private var notifyResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // LoginBaseActivity reads these two flags in its onCreate.
        showLoadingMessage = intent.getBooleanExtra(EXTRA_SHOW_LOADING, true)
        reportConfirmation = false
        super.onCreate(savedInstanceState)
        // Read from the intent on every creation, so these values also hold after the activity is
        // recreated.
        serviceUrl = intent.getStringExtra(EXTRA_SERVICE_URL)
        isHandleActivityResult = intent.getBooleanExtra(EXTRA_IS_HANDLE_ACTIVITY_RESULT, false)
        notifyResult = intent.getBooleanExtra(EXTRA_NOTIFY_RESULT, false)
        // A recreated activity, whose savedInstanceState is non-null, does not start a second
        // authorization.
        if (savedInstanceState == null) {
            // A missing prompt extra falls back to "login", which shows the login screen.
            AuthorizationController(this, this, intent.getStringExtra(EXTRA_PROMPT) ?: "login", SSOLoginTypeDetail.REFRESH_TOKEN_LOGIN).apply {
                // The service URL travels as the authorization state.
                state = serviceUrl
                startAuthorization()
            }
        }
    }

    override fun getLoginTypeDetail() = SSOLoginTypeDetail.REFRESH_TOKEN_LOGIN

    /**
     * When the flow gives no URL of its own, the service URL from the intent is used.
     */
    override fun onLoginCompleted() = onLoginCompletedWithUrl(serviceUrl)

    override fun onLoginCompletedWithUrl(url: String?) {
        if (isHandleActivityResult) {
            LoginResult.finishWithSuccess(this, url)
        } else {
            finishLogin(notifyResult, false, url)
        }
    }

    override fun onLoginFailed(e: YJLoginException) {
        if (isHandleActivityResult) {
            LoginResult.finishWithError(this, e)
        } else {
            // A failure ends like a success but with a null URL. The exception is passed on only
            // when the caller handles the result.
            finishLogin(notifyResult, false, null)
        }
    }
}
