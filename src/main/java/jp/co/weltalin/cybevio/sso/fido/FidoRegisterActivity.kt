/*
 * Drives FIDO credential registration. onCreate observes two view-model streams and then requests
 * a registration PendingIntent. A successful PendingIntent is launched with request code 100, and
 * its result is passed to viewModel.register in onActivityResult. A successful Uri result opens
 * the authorization page, and the LoginBaseActivity callbacks then finish the flow.
 * isHandleActivityResult decides whether the outcome is returned through LoginResult or through
 * finishLogin. When the activity is recreated from saved state, onCreate finishes the registration
 * screen and never creates a view model, so a later returning result takes the LIFECYCLE_ERROR
 * path.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.content.Context
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.presenter.CollectionUtils
import app.sso.deleteid.AuthorizationController
import app.tracking.util.LogLevel2
import jp.co.weltalin.cybevio.YCEventObserver
import jp.co.weltalin.cybevio.YCResult
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sso.LoginBaseActivity
import jp.co.weltalin.cybevio.sso.LoginResult
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail
import jp.co.weltalin.cybevio.sso.SSOProgressDialog
import jp.co.weltalin.cybevio.sso.YJLoginException

internal class FidoRegisterActivity : LoginBaseActivity() {

    companion object {
        private val logTag = FidoRegisterActivity::class.java.simpleName
        /**
         * The same code tags the startIntentSenderForResult launch, the check in onActivityResult
         * and finishActivity on restore. All three must match.
         */
        private const val requestCodeRegister = 100
        /**
         * These keys serve both the intent extras and the saved instance state.
         */
        private const val keyServiceUrl = "service_url"
        private const val keyIsHandleActivityResult = "is_handle_activity_result"

        fun createIntent(context: Context, serviceUrl: String?, isHandleActivityResult: Boolean) =
            Intent(context, FidoRegisterActivity::class.java).apply {
                putExtra(keyServiceUrl, serviceUrl)
                putExtra(keyIsHandleActivityResult, isHandleActivityResult)
            }
    }

    /**
     * Stays null when onCreate takes the restore branch. onActivityResult treats null as a
     * lifecycle error.
     */
    private var viewModel: FidoRegisterViewModel? = null
    private val loginManager = YJLoginManager.getInstance()

    /**
     * Also left null on restore, so every progressDialog?. call does nothing there.
     */
    private var progressDialog: SSOProgressDialog? = null
    private var serviceUrl: String? = null
    private var isHandleActivityResult = false

    override fun getLoginTypeDetail() = SSOLoginTypeDetail.FIDO

    /**
     * Resets the FIDO log to 0L before finishing. When isHandleActivityResult is true, success
     * goes back through LoginResult with no URL; otherwise finishLogin is called with its second
     * flag set to true.
     */
    override fun onLoginCompleted() {
        progressDialog?.dismissProgress()

        FidoUtil.updateFidoLog(applicationContext, 0L)

        if (isHandleActivityResult) {
            LoginResult.finishWithSuccess(activity = this, serviceUrl = null)
        } else {
            finishLogin(true, true, null)
        }
    }

    /**
     * Same as onLoginCompleted, except the received serviceUrl is forwarded instead of null.
     */
    override fun onLoginCompletedWithUrl(serviceUrl: String) {
        progressDialog?.dismissProgress()

        FidoUtil.updateFidoLog(applicationContext, 0L)

        if (isHandleActivityResult) {
            LoginResult.finishWithSuccess(activity = this, serviceUrl = serviceUrl)
        } else {
            finishLogin(true, true, serviceUrl)
        }
    }

    override fun sendLoadingMessage() {
        progressDialog?.showProgress()
    }

    override fun onLoginFailed(e: YJLoginException) {
        progressDialog?.dismissProgress()
        handleError(error = e)
    }

    /**
     * Only REGISTER_INVALID_STATE_ERROR resets the FIDO log here; every other error leaves it
     * unchanged. The non-result path calls finishLogin with its second flag false, where the
     * success paths pass true.
     */
    private fun handleError(error: Throwable) {
        if (error is FidoRegisterException && error.isInvalidState) {
            FidoUtil.updateFidoLog(applicationContext, 0L)
        }

        if (isHandleActivityResult) {
            LoginResult.finishWithError(activity = this, error = error)
        } else {
            finishLogin(true, false, null)
        }
    }

    /**
     * Only request code 100 is handled. data may be null and is passed on as is. getClientId()!!
     * throws if the manager has no client ID.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeRegister) {
            LogLevel2.info(logTag, "The result was returned from FIDO API")
            val viewModel = this.viewModel
            if (viewModel == null) {
                val error =
                    FidoRegisterException(error = FidoRegisterError.LIFECYCLE_ERROR)
                LogLevel2.error(logTag, error.message)
                handleError(error = error)
            } else {
                viewModel.register(
                    clientId = loginManager.getClientId()!!,
                    cookie = CollectionUtils.getAbCookie(applicationContext),
                    resultCode = resultCode,
                    data = data
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation, only the two saved fields are read back. The registration activity is
        // finished and the method returns, so no view model, observers, dialog or new request are
        // set up.
        if (savedInstanceState != null) {
            serviceUrl = savedInstanceState.getString(keyServiceUrl)
            isHandleActivityResult = savedInstanceState.getBoolean(keyIsHandleActivityResult)

            // 復元時はFIDO登録画面を終了する
            finishActivity(requestCodeRegister)

            return
        }

        // The provider scopes the view model to this activity.
        val viewModel = ViewModelProvider(this).get(FidoRegisterViewModel::class.java)
        this.viewModel = viewModel

        progressDialog = SSOProgressDialog(this, logTag)

        serviceUrl = intent.getStringExtra(keyServiceUrl)
        isHandleActivityResult = intent.getBooleanExtra(keyIsHandleActivityResult, false)

        // Both observers are attached before getRegisterPendingIntent is called and are tied to
        // this activity's lifecycle.
        viewModel.run {
            pendingIntentResultLive.observe(
                this@FidoRegisterActivity,
                YCEventObserver { result ->
                    when (result) {
                        is YCResult.Loading<*> -> {
                            progressDialog?.showProgress()
                        }

                        is YCResult.Success<*> -> {
                            // PendingIntent発行成功
                            progressDialog?.dismissProgress()

                            // The cast throws ClassCastException if a Success carries anything
                            // other than a PendingIntent. The launch uses no fill-in intent and
                            // zero flags, and its outcome returns through onActivityResult with
                            // requestCodeRegister.
                            startIntentSenderForResult(
                                (result.data as PendingIntent).intentSender,
                                requestCodeRegister,
                                null,
                                0,
                                0,
                                0
                            )
                        }

                        is YCResult.Failure<*> -> {
                            LogLevel2.error(logTag, result.e.message)

                            progressDialog?.dismissProgress()
                            handleError(error = result.e)
                        }
                    }
                }
            )

            uriResultLive.observe(this@FidoRegisterActivity, YCEventObserver { result ->
                when (result) {
                    is YCResult.Loading<*> -> {
                        progressDialog?.showProgress()
                    }

                    is YCResult.Success<*> -> {
                        // The progress dialog is not dismissed here. It stays visible until
                        // onLoginCompleted, onLoginCompletedWithUrl or onLoginFailed dismisses it.
                        AuthorizationController(
                            this@FidoRegisterActivity,
                            this@FidoRegisterActivity,
                            "none",
                            SSOLoginTypeDetail.FIDO
                        ).loadAuthorizationPage(result.data as Uri)
                    }

                    is YCResult.Failure<*> -> {
                        LogLevel2.error(logTag, result.e.message)

                        progressDialog?.dismissProgress()
                        handleError(error = result.e)
                    }
                }
            })

            // Called last, after both observers are in place.
            getRegisterPendingIntent(
                context = applicationContext,
                clientId = loginManager.getRefreshToken(this@FidoRegisterActivity),
                cookie = CollectionUtils.getAbCookie(this@FidoRegisterActivity),
                appId = loginManager.getClientId()!!,
                deviceId = this@FidoRegisterActivity.serviceUrl
            )
        }
    }

    /**
     * Stores both fields so that the restore branch of onCreate can read them after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(keyServiceUrl, serviceUrl)
        outState.putBoolean(keyIsHandleActivityResult, isHandleActivityResult)
    }
}
