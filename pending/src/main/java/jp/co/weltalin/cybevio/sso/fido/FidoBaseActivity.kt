/*
 * Base for FIDO login screens that restores the service URL and return-mode flag from saved state
 * or the launching intent, and turns each login callback into a way of closing the screen. The
 * success and failure callbacks mark the login type as FIDO, then pass the outcome to
 * handleLoginResult. That method either returns a LoginResult to the caller through setResult or
 * delegates to finishLogin. On success, the stored last failure time for the current yid is set to
 * 0 in the FIDO log list under the DataManager lock, and the new entry is also sent out as shared
 * data. Subclasses supply the fragment tag used when the loading dialog is shown.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.content.Intent
import android.os.Bundle

import h.p.a.a

import jp.co.weltalin.approach.util.URLUtil
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.data.storage.FidoLogList
import jp.co.weltalin.cybevio.sdk.SharedData
import jp.co.weltalin.cybevio.sso.LoginBaseActivity
import jp.co.weltalin.cybevio.sso.LoginResult
import jp.co.weltalin.cybevio.sso.LoginResultType
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail
import jp.co.weltalin.cybevio.sso.YJLoginException

import login.sdk.core.sso.app.ProgressDialogFragment
import login.sdk.core.sso.app.share.SharedDataCallback
import login.sdk.core.sso.app.share.SharedDataWriter
import login.sdk.core.sso.common.log.LogSettings
import login.sdk.core.sso.data.DataManager

/**
 * FIDOログインに関するActivityの基底クラス
 */
abstract class FidoBaseActivity : LoginBaseActivity() {
    var serviceUrl: String? = null
    /**
     * When true, the screen returns its outcome to the caller as an activity result instead of
     * calling finishLogin; it is false when the intent lacks the extra.
     */
    var handleActivityResult = false

    var loadingFragment: ProgressDialogFragment? = null
    lateinit var loginTypeDetail: SSOLoginTypeDetail

    companion object {
        val className: String = FidoBaseActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpOnCreate = false
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the intent, so a recreated activity keeps the values
        // written in onSaveInstanceState rather than the original launch extras.
        if (savedInstanceState != null) {
            serviceUrl = savedInstanceState.getString("service_url")
            handleActivityResult = savedInstanceState.getBoolean("is_handle_activity_result")
        } else {
            serviceUrl = intent.getStringExtra("service_url")
            handleActivityResult = intent.getBooleanExtra("is_handle_activity_result", false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("service_url", serviceUrl)
        outState.putBoolean("is_handle_activity_result", handleActivityResult)
    }

    override fun currentLoginTypeDetail(): SSOLoginTypeDetail {
        // Until the field is set, for example before any login callback runs, this reports
        // REFRESH_TOKEN_LOGIN.
        return if (this::loginTypeDetail.isInitialized) {
            this.loginTypeDetail
        } else {
            SSOLoginTypeDetail.REFRESH_TOKEN_LOGIN
        }
    }

    override fun onLoginSuccess(serviceUrl: String) {
        loginTypeDetail = SSOLoginTypeDetail.FIDO
        loadingFragment?.Y7()
        // Success resets the stored last failure time to 0, while the failure path below leaves it
        // unchanged.
        updateLastFailureDateTime(0)

        handleLoginResult(LoginResultType.SUCCESS, serviceUrl, null)
    }

    override fun onLoginSuccess() {
        loginTypeDetail = SSOLoginTypeDetail.FIDO
        loadingFragment?.Y7()
        updateLastFailureDateTime(0)

        handleLoginResult(LoginResultType.SUCCESS, null, null)
    }

    override fun onLoginFailure(e: YJLoginException) {
        loginTypeDetail = SSOLoginTypeDetail.FIDO
        loadingFragment?.Y7()

        handleLoginResult(LoginResultType.FAILURE, null, e)
    }

    override fun showLoadingFragment() {
        loadingFragment = ProgressDialogFragment().apply {
            K7(Bundle().apply { putString("Message", "通信中...") })
            val fragmentManager = supportFragmentManager
            val transaction = a(fragmentManager)
            transaction.h(0, this, getFragmentTag(), 1)
            transaction.m()
        }
    }

    /**
     * ログイン処理の結果に応じて画面を終了する
     *
     * @param serviceUrl ログイン処理終了後に遷移するURL
     * @param error ログイン処理が失敗した際にエラーの原因
     */
    fun handleLoginResult(loginResultType: LoginResultType, serviceUrl: String?, error: Throwable?) {
        when (loginResultType) {
            LoginResultType.SUCCESS -> {
                if (handleActivityResult) {
                    URLUtil.reset()
                    val intent = Intent().apply {
                        putExtra("login_result", LoginResult.Success(serviceUrl))
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // Without a caller waiting for a result, finishLogin ends the flow with the
                    // service URL; the failure branch passes null instead.
                    finishLogin(true, true, serviceUrl)
                }
            }
            LoginResultType.FAILURE -> {
                if (handleActivityResult) {
                    URLUtil.reset()
                    val intent = Intent().apply {
                        putExtra("login_result", LoginResult.Failure(error))
                    }
                    // Both outcomes use RESULT_OK, so callers tell them apart only by the
                    // LoginResult type in the login_result extra.
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    finishLogin(true, false, null)
                }
            }
        }
    }

    /**
     * ローディング表示に使うフラグメントのタグをサブクラスが返す
     */
    abstract fun getFragmentTag(): String

    /**
     * Updates the last failure time in FidoLogList.
     * @param unixtime the last failure time to store
     */
    fun updateLastFailureDateTime(unixtime: Long) {
        val manager = YJLoginManager.getInstance()
        val uiManager = DataManager.getInstance()
        // Without a stored yid there is no log key, so nothing is saved and no shared data is
        // written.
        val yid: String = manager.loadYid(applicationContext) ?: return

        val log: FidoLogList.FidoLog?
        synchronized(uiManager) {
            val key = uiManager.getFidoLogKey(
                applicationContext,
                yid
            )
            val logList = uiManager.loadFidoLogList(
                applicationContext
            )
            log = logList?.findLog(key)
        }
        val custom = FidoLogList.FidoLog(unixtime)
        // The list is reloaded under a fresh lock and created when absent, so put replaces any
        // entry for the key and the save works on the latest stored list.
        synchronized(uiManager) {
            val key = uiManager.getFidoLogKey(
                applicationContext,
                yid
            )
            var logList = uiManager.loadFidoLogList(
                applicationContext
            )
            if (null == logList) {
                logList = FidoLogList()
            }
            logList.put(key, custom)
            uiManager.saveFidoLogList(
                applicationContext,
                logList
            )
        }
        // The shared data bundles the current login, token and extra data with the new entry's
        // string form, so it is written only after the local save.
        val mSharedData = SharedData(
            uiManager.loadSharedLoginData(applicationContext),
            uiManager.loadSharedTokenData(applicationContext),
            uiManager.loadSharedExtraData(applicationContext),
            custom.toString()
        )
        SharedDataWriter(applicationContext).write(
            mSharedData,
            object :
                SharedDataCallback {
                    override fun onComplete() {
                        val tag = className
                        val message =
                            "updated last failure time " + log?.lastFailureTime() + " to " + custom.lastFailureTime()
                        val level = LogSettings.current.level
                    }
                }
        )
    }
}
