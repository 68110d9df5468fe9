/*
 * Runs a FIDO sign-in as an activity with no screen of its own. On first creation it asks
 * FidoSignViewModel for a sign PendingIntent and launches it with request code 100. It then hands
 * the returned result to the view model's sign and loads the resulting Uri through
 * AuthorizationController. View-model results arrive as YCResult events on two observed streams,
 * and the outcome is reported through the overridden login callbacks. Each ending either returns a
 * LoginResult to the caller or calls finishLogin, chosen by isHandleActivityResult. Success clears
 * the stored failure time in the FIDO log, and a not-allowed sign error stamps it with the current
 * time.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.content.Context
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import jp.co.weltalin.cybevio.YCEventObserver
import jp.co.weltalin.cybevio.YCResult
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sso.ErrorDialogFragment
import jp.co.weltalin.cybevio.sso.LoginBaseActivity
import jp.co.weltalin.cybevio.sso.LoginResult
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail
import jp.co.weltalin.cybevio.sso.SSOProgressDialog
import jp.co.weltalin.cybevio.sso.YJLoginException
import app.sso.deleteid.AuthorizationController
import lib.auth.sdk.login.core.log.SdkLog
import sdk.login.core.util.common.getAccountKey
import sdk.login.core.util.common.getCurrentTime

class FidoSignActivity : LoginBaseActivity(), ErrorDialogFragment.ErrorDialogListener {

    companion object {
        private val TAG = FidoSignActivity::class.java.simpleName
        /**
         * Request code used both to launch the FIDO intent sender and, after recreation, to close
         * that activity again with finishActivity.
         */
        private const val FIDO_SIGN_ACTIVITY_RESULT = 100
        private const val EXTRA_SERVICE_URL = "service_url"
        private const val EXTRA_IS_HANDLE_ACTIVITY_RESULT = "is_handle_activity_result"
        private const val EXTRA_PROMPT = "prompt"
        /**
         * Fallback prompt used when neither the launch intent nor the saved state carries one.
         */
        private const val DEFAULT_PROMPT_TYPE = "login"

        /**
         * onCreate reads these extras back on first creation, and onSaveInstanceState copies the
         * same values into the bundle for later recreations.
         */
        fun createIntent(
            context: Context,
            serviceUrl: String?,
            isHandleActivityResult: Boolean,
            prompt: String
        ): Intent {
            return Intent(context, FidoSignActivity::class.java).apply {
                putExtra(EXTRA_SERVICE_URL, serviceUrl)
                putExtra(EXTRA_IS_HANDLE_ACTIVITY_RESULT, isHandleActivityResult)
                putExtra(EXTRA_PROMPT, prompt)
            }
        }
    }

    private var progressDialog: SSOProgressDialog? = null
    private val loginManager: YJLoginManager = YJLoginManager.getInstance()
    /**
     * Assigned only on first creation and stays null after recreation, so a FIDO result delivered
     * then turns into LIFECYCLE_ERROR in onActivityResult.
     */
    internal var viewModel: FidoSignViewModel? = null
    var serviceUrl: String? = null
    /**
     * When true, every outcome goes back to the caller through LoginResult; otherwise finishLogin
     * is called.
     */
    var isHandleActivityResult: Boolean = false
    var prompt: String = DEFAULT_PROMPT_TYPE

    override fun getLoginTypeDetail() = SSOLoginTypeDetail.FIDO

    override fun onLoginCompleted() {
        progressDialog?.dismissProgress()
        // Passing only lastFailureTime = 0 leaves lastPromotionTime as stored, and
        // FidoUtil.shouldDisplayPromotion returns false while the failure time is 0.
        FidoUtil.updateFidoLog(applicationContext, lastFailureTime = 0L)
        if (isHandleActivityResult) {
            LoginResult.finishWithSuccess(this, null)
        } else {
            finishLogin(true, true, null)
        }
    }

    override fun onLoginCompletedWithUrl(serviceUrl: String) {
        progressDialog?.dismissProgress()
        FidoUtil.updateFidoLog(applicationContext, lastFailureTime = 0L)
        if (isHandleActivityResult) {
            LoginResult.finishWithSuccess(this, serviceUrl)
        } else {
            finishLogin(true, true, serviceUrl)
        }
    }

    override fun sendLoadingMessage() {
        progressDialog?.showProgress()
    }

    override fun onLoginFailed(e: YJLoginException) {
        progressDialog?.dismissProgress()
        handleError(e)
    }

    private fun handleError(e: Throwable) {
        // Only a FidoSignException carrying SIGN_NOT_ALLOWED_ERROR counts; other exception types
        // and other codes give false.
        val isSuppressedError = (e as? FidoSignException)?.error?.let {
            when (it) {
                FidoSignError.SIGN_NOT_ALLOWED_ERROR -> true
                else -> false
            }
        } ?: false
        if (isSuppressedError) {
            // Stamps a non-zero failure time that FidoUtil.shouldDisplayPromotion later reads;
            // every other error leaves the log as it was.
            FidoUtil.updateFidoLog(applicationContext, lastFailureTime = getCurrentTime())
        }
        if (isHandleActivityResult) {
            LoginResult.finishWithError(this, e)
        } else {
            // The second flag is false here, where both success paths pass true, and no URL is
            // forwarded.
            finishLogin(true, false, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass call above.
        if (requestCode == FIDO_SIGN_ACTIVITY_RESULT) {
            SdkLog.info(TAG, "The result was returned from FIDO API")
            // Happens when the activity was recreated, because viewModel is never assigned on that
            // path; the error ends the flow instead of signing.
            val vm = viewModel ?: run {
                val e = FidoSignException(FidoSignError.LIFECYCLE_ERROR)
                SdkLog.error(TAG, e.message)
                handleError(e)
                return
            }
            // Throws a NullPointerException if the login manager has no client id.
            val clientId = loginManager.clientId!!
            val accountKey = getAccountKey(applicationContext)
            // resultCode and data are forwarded unchanged, together with the same account key and
            // client id used when the pending intent was requested.
            vm.sign(accountKey, resultCode, data, clientId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored after recreation: close the FIDO API activity started earlier
            serviceUrl = savedInstanceState.getString(EXTRA_SERVICE_URL)
            isHandleActivityResult = savedInstanceState.getBoolean(EXTRA_IS_HANDLE_ACTIVITY_RESULT)
            prompt = savedInstanceState.getString(EXTRA_PROMPT) ?: DEFAULT_PROMPT_TYPE
            // Nothing else starts on this path: no observers are registered and no new request is
            // made.
            finishActivity(FIDO_SIGN_ACTIVITY_RESULT)
        } else {
            viewModel = ViewModelProvider(this)[FidoSignViewModel::class.java]
            progressDialog = SSOProgressDialog(this, TAG)
            serviceUrl = intent.getStringExtra(EXTRA_SERVICE_URL)
            isHandleActivityResult = intent.getBooleanExtra(EXTRA_IS_HANDLE_ACTIVITY_RESULT, false)
            prompt = intent.getStringExtra(EXTRA_PROMPT) ?: DEFAULT_PROMPT_TYPE
            // Success carries the PendingIntent whose intentSender opens the FIDO UI; its result
            // returns to onActivityResult under request code 100.
            viewModel!!.pendingIntentResult.observe(this, YCEventObserver { result ->
                when (result) {
                    is YCResult.Loading<*> -> progressDialog?.showProgress()
                    is YCResult.Success<*> -> {
                        progressDialog?.dismissProgress()
                        // A null fill-in intent and zero flag mask, flag values and extra flags
                        // launch the sender exactly as issued.
                        startIntentSenderForResult(
                            (result.data as PendingIntent).intentSender,
                            FIDO_SIGN_ACTIVITY_RESULT,
                            null,
                            0,
                            0,
                            0
                        )
                    }
                    is YCResult.Failure<*> -> {
                        SdkLog.error(TAG, result.e.message)
                        progressDialog?.dismissProgress()
                        handleError(result.e)
                    }
                }
            })
            // Success carries the Uri to load, and the progress dialog is not dismissed here, so
            // it stays up until a login callback dismisses it.
            viewModel!!.uriResult.observe(this, YCEventObserver { result ->
                when (result) {
                    is YCResult.Loading<*> -> progressDialog?.showProgress()
                    is YCResult.Success<*> -> {
                        AuthorizationController(
                            this,
                            this,
                            "none",
                            SSOLoginTypeDetail.FIDO
                        ).loadAuthorizationPage(result.data as Uri)
                    }
                    is YCResult.Failure<*> -> {
                        SdkLog.error(TAG, result.e.message)
                        progressDialog?.dismissProgress()
                        handleError(result.e)
                    }
                }
            })
            val vm = viewModel!!
            // refreshToken, accountKey and serviceUrl may be null and are passed on as they are;
            // only clientId is forced non-null.
            val refreshToken = loginManager.getRefreshToken(applicationContext)
            val accountKey = getAccountKey(applicationContext)
            val clientId = loginManager.clientId!!
            val serviceUrl = this.serviceUrl
            // Starts the chain that the two observers registered above react to.
            vm.getSignPendingIntent(
                applicationContext,
                refreshToken,
                accountKey,
                clientId,
                serviceUrl
            )
        }
    }

    /**
     * Saves the three launch values so that onCreate restores them from the bundle instead of the
     * intent after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_SERVICE_URL, serviceUrl)
        outState.putBoolean(EXTRA_IS_HANDLE_ACTIVITY_RESULT, isHandleActivityResult)
        outState.putString(EXTRA_PROMPT, prompt)
    }

    override fun onDialogCancelled(errorDialogFragment: ErrorDialogFragment) {
        // do nothing
    }

    override fun onPositiveClicked(errorDialogFragment: ErrorDialogFragment) {
        // do nothing
    }

    override fun onNegativeClicked(errorDialogFragment: ErrorDialogFragment) {
        // do nothing
    }
}
