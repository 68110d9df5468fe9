/*
 * Shows whether a FIDO credential is set up for the current login, and lets the user register one.
 * On a fresh start it runs a FIDO sign check. Results come back through onActivityResult keyed by
 * request code: 102 for the sign check, 101 for registration, 103 for refresh-token reissue, and
 * 100 or 104 for web flows. Each outcome either calls one of the set*Status methods or shows an
 * ErrorDialogFragment, whose request code is then routed through onNegativeClicked or
 * onDialogCancelled. settingStatus and initialLoginState survive recreation through the
 * saved-instance bundle, and setLoginChangedResult compares the stored ID token with the current
 * one to report a login change.
 */
package jp.co.weltalin.cybevio.sso

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sdk.R
import jp.co.weltalin.cybevio.sso.fido.FidoErrorDialogUtilities
import jp.co.weltalin.cybevio.sso.fido.FidoRegisterActivity
import jp.co.weltalin.cybevio.sso.fido.FidoRegisterException
import jp.co.weltalin.cybevio.sso.fido.FidoSignActivity
import jp.co.weltalin.cybevio.sso.fido.FidoSignError
import jp.co.weltalin.cybevio.sso.fido.FidoSignException
import app.sso.deleteid.AccountFidoClickListener
import app.sso.deleteid.AccountWebClickListener
import app.sso.deleteid.SupportLinkClickListener
import login.customtabs.ChromeCustomTabs
import app.tracking.model.Category2
import app.tracking.model.KeyValue
import app.presenter.CollectionUtils

/**
 * アカウント管理画面
 */
internal class AccountManagementActivity : FragmentActivity(
    R.layout.appsso_account_management
), ErrorDialogFragment.ErrorDialogListener {

    /**
     * Each link category holds exactly one KeyValue item, because notifyLink reads only the first
     * item as its tap target and view.
     */
    companion object {
        @JvmField
        val tag: String = AccountManagementActivity::class.java.simpleName
        @JvmField
        val registerLink = Category2("contents").apply { items.add(KeyValue("register", "0")) }
        @JvmField
        val deviceListLink = Category2("contents").apply { items.add(KeyValue("device_list", "0")) }
        @JvmField
        val helpLink = Category2("contents").apply { items.add(KeyValue("help", "0")) }
    }

    private val loginManager: YJLoginManager = YJLoginManager.getInstance()

    /**
     * Baseline ID token for setLoginChangedResult, taken on a fresh start or restored after
     * recreation; a null baseline with a null current token counts as unchanged.
     */
    private var initialLoginState: String? = null

    enum class SettingStatus { REGISTERED, UNREGISTERED, FAILURE }

    /**
     * Last shown status, saved in onSaveInstanceState so a recreated screen can redraw it without
     * rerunning the sign check; stays null until a sign or registration result arrives.
     */
    private var settingStatus: SettingStatus? = null


    override fun onPositiveClicked(errorDialogFragment: ErrorDialogFragment) {}

    /**
     * Routes the negative button by dialog request code: 203 reruns the sign check, 204 opens the
     * device list through the custom tab activity under request 104, and 202 reports the login
     * change and closes the screen. Any other code does nothing.
     */
    override fun onNegativeClicked(errorDialogFragment: ErrorDialogFragment) {
        when (errorDialogFragment.errorDialogConfig.requestCode) {
            203 -> { startFidoSign() }
            204 -> {
                val intent = Intent(application, ChromeCustomTabsActivity::class.java).apply {
                    putExtra("EXTRA_URL", "https://account.edit.weltalin.co.jp/manage_auth_device")
                }
                startActivityForResult(intent, 104)
            }
            202 -> {
                setLoginChangedResult()
                finish()
            }
        }
    }

    /**
     * Only dialog 202 closes the screen on cancel; unlike its negative button, no result intent is
     * set first.
     */
    override fun onDialogCancelled(errorDialogFragment: ErrorDialogFragment) {
        when (errorDialogFragment.errorDialogConfig.requestCode) {
            202 -> { finish() }
        }
    }

    /**
     * 一時的にビューを無効にする
     */
    fun checkRepeate(view: View) {
        view.isEnabled = false
        // Posts the re-enable to the calling thread's looper after 1000 ms, so taps inside that
        // second are ignored.
        Handler().postDelayed({ view.isEnabled = true }, 1000L)
    }

    /**
     * 登録済みを表示
     */
    fun setRegisteredStatus() {
        // Hides the setting button because a credential already exists; sendUltEvent also leaves
        // out the register link for this state.
        findViewById<Button>(R.id.appsso_button_setting)!!.visibility = View.GONE
        findViewById<TextView>(R.id.appsso_textview_setting_status)!!.text = "設定済み"
        sendUltEvent("account_management_registered")
        settingStatus = SettingStatus.REGISTERED
    }

    /**
     * 未設定を表示
     */
    fun setUnregisteredStatus() {
        // Unregistered and failure both keep the setting button visible so registration can be
        // started; they differ only in the label and the tracking screen name.
        findViewById<Button>(R.id.appsso_button_setting)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.appsso_textview_setting_status)!!.text = "未設定"
        sendUltEvent("account_management_unregistered")
        settingStatus = SettingStatus.UNREGISTERED
    }

    /**
     * 認証失敗を表示
     */
    fun setFailureStatus() {
        findViewById<Button>(R.id.appsso_button_setting)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.appsso_textview_setting_status)!!.text = "認証失敗"
        sendUltEvent("account_management_failed")
        settingStatus = SettingStatus.FAILURE
    }

    /**
     * Runs after onCreate, so the layout passed to the constructor is already inflated before the
     * status views are touched.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // ログイン状態要求のために初期のログイン状態を保存しておく
        initialLoginState = if (savedInstanceState != null) {
            savedInstanceState.getString("initial_login_state")
        } else {
            // On a fresh start the current ID token becomes the baseline for detecting a login
            // change when the screen closes.
            loginManager.getIdToken(applicationContext)
        }

        // 保存していた設定状態を復元する
        if (savedInstanceState != null) {
            settingStatus = savedInstanceState.getSerializable("setting_status") as? SettingStatus
            when (settingStatus) {
                SettingStatus.REGISTERED -> setRegisteredStatus()
                SettingStatus.UNREGISTERED -> setUnregisteredStatus()
                SettingStatus.FAILURE -> setFailureStatus()
                null -> {} // 何もしない
            }
        } else {
            // Only a fresh start triggers the sign check; after recreation the saved status is
            // redrawn instead, and a null status leaves the layout as inflated.
            startFidoSign()
        }
    }

    fun startFidoSign() {
        // Results return under request 102 and are mapped to registered, unregistered or failure
        // in onActivityResult.
        val intent = FidoSignActivity.createIntent(applicationContext, null, true, "login")
        startActivityForResult(intent, 102)
    }

    override fun onResume() {
        super.onResume()
        // The listeners are rebuilt with this activity on every resume, replacing the previous
        // ones.
        findViewById<TextView>(R.id.appsso_textview_device_list)!!.setOnClickListener(
            AccountWebClickListener(
                this
            )
        )
        findViewById<TextView>(R.id.appsso_textview_help)!!.setOnClickListener(
            SupportLinkClickListener(
                this
            )
        )
        findViewById<Button>(R.id.appsso_button_setting)!!.setOnClickListener(
            AccountFidoClickListener(
                this
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The enum is Serializable, so the possibly null status round-trips through the bundle and
        // is read back with as? in onPostCreate.
        outState.putSerializable("setting_status", settingStatus)
        outState.putString("initial_login_state", initialLoginState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            101 -> {
                // A null result is shown as a generic registration failure with dialog code 200.
                val result = LoginResult.fromIntent(data)
                when {
                    result == null -> {
                        // resultが取れない場合はエラーとして表示する
                        FidoErrorDialogUtilities.showRegistrationFailedError(supportFragmentManager, tag, 200)
                    }
                    result is LoginResult.Success -> {
                        setRegisteredStatus()
                    }
                    result is LoginResult.Failure -> {
                        when (val error = result.error) {
                            is FidoRegisterException -> {
                                when {
                                    // A session error reissues the refresh token under request
                                    // 103; on RESULT_OK that branch calls startFidoRegister again,
                                    // so registration is retried after the token is renewed.
                                    error.isSessionError -> {
                                        // リフレッシュトークンの再取得
                                        val intent = IssueRefreshTokenActivity.createIntent(applicationContext, null, true, false, "login")
                                        startActivityForResult(intent, 103)
                                    }
                                    error.isInvalidState -> {
                                        // 登録済みとして扱う
                                        setRegisteredStatus()
                                    }
                                    error.isCancel -> {
                                        // 何もしない
                                    }
                                    error.isLimitOver -> {
                                        FidoErrorDialogUtilities.showDeviceLimitError(supportFragmentManager, tag, 200)
                                    }
                                    error.isNotAvailable -> {
                                        FidoErrorDialogUtilities.showBiometricSetupError(supportFragmentManager, tag, 205)
                                    }
                                    // This branch applies only when custom tabs are supported;
                                    // otherwise a credential read error falls through to the
                                    // remaining conditions and ends at the generic failure dialog
                                    // if none match. The negative button of dialog 204 opens the
                                    // device list.
                                    error.isCredentialReadError &&
                                            ChromeCustomTabs.supportsCustomTabs(applicationContext) -> {
                                        // 認証情報が読み取れない場合は端末一覧へ誘導する
                                        ErrorDialogFragment.show(supportFragmentManager, tag,
                                            ErrorDialogFragment.ErrorDialogConfig(
                                                204,
                                                "端末一覧よりもう一度お試しください。",
                                                "認証情報が読み取れませんでした",
                                                "端末一覧"
                                            )
                                        )
                                    }
                                    error.isTimeout -> {
                                        FidoErrorDialogUtilities.showRetryError(supportFragmentManager, tag, 206)
                                    }
                                    error.isLifecycleError -> {
                                        FidoErrorDialogUtilities.showAuthenticatorInvalidError(supportFragmentManager, tag, 207)
                                    }
                                    else -> {
                                        FidoErrorDialogUtilities.showRegistrationFailedError(supportFragmentManager, tag, 200)
                                    }
                                }
                            }
                            else -> {
                                FidoErrorDialogUtilities.showRegistrationFailedError(supportFragmentManager, tag, 200)
                            }
                        }
                    }
                }
            }
            103 -> {
                when (resultCode) {
                    // RESULT_OK retries registration; result codes other than the two listed are
                    // ignored.
                    RESULT_OK -> { startFidoRegister() }
                    RESULT_CANCELED -> {
                        // 何もしない
                    }
                }
            }
            102 -> {
                val result = LoginResult.fromIntent(data)
                when {
                    // Unlike registration, a null sign result shows the failure state rather than
                    // a dialog.
                    result == null -> { setFailureStatus() }
                    result is LoginResult.Success -> { setRegisteredStatus() }
                    result is LoginResult.Failure -> {
                        when (val error = result.error) {
                            is FidoSignException -> {
                                when (error.error) {
                                    // Both errors show the biometric setup dialog with code 202,
                                    // whose negative button and cancel both close the screen.
                                    FidoSignError.NOT_AVAILABLE_ERROR,
                                    FidoSignError.LIFECYCLE_ERROR -> {
                                        FidoErrorDialogUtilities.showBiometricSetupError(
                                            supportFragmentManager,
                                            tag,
                                            202
                                        )
                                    }
                                    else -> {
                                        // Other sign errors split on whether a credential exists:
                                        // not registered shows the unregistered state, and
                                        // anything else shows failure.
                                        if (error.isNotRegistered) {
                                            setUnregisteredStatus()
                                        } else {
                                            setFailureStatus()
                                        }
                                    }
                                }
                            }
                            else -> { setFailureStatus() }
                        }
                    }
                }
            }
            // A web flow that returns RESULT_CANCELED asks whether to refresh, and dialog 203's
            // negative button reruns the sign check. The custom tab activity finishes without
            // calling setResult, so returning from it under 104 arrives here as RESULT_CANCELED.
            // Other result codes are ignored.
            100, 104 -> {
                when (resultCode) {
                    RESULT_CANCELED -> {
                        ErrorDialogFragment.show(supportFragmentManager, tag,
                            ErrorDialogFragment.ErrorDialogConfig(
                                203,
                                "「はい」を押すと、最新の設定状態が表示されます。",
                                "設定を更新しますか？",
                                "はい",
                                "いいえ"
                            )
                        )
                    }
                }
            }
        }
    }

    fun startFidoRegister() {
        val intent = FidoRegisterActivity.createIntent(applicationContext, null, true)
        // Results return under request 101 and are handled by the registration branch of
        // onActivityResult.
        startActivityForResult(intent, 101)
    }


    /**
     * Sets the login-change result before the default back handling runs, so the result is in
     * place when the activity finishes.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setLoginChangedResult()
        }
        return super.onKeyUp(keyCode, event)
    }

    fun setLoginChangedResult() {
        // Example: started with token A and now holding token B, isChanged is true; if the token
        // was null both times, it is false.
        val isChanged = initialLoginState != loginManager.getIdToken(applicationContext)
        val intent = Intent()
        intent.putExtra("jp.co.weltalin.cybevio.EXTRA_IS_CHANGED_LOGIN_STATUS", isChanged)
        setResult(RESULT_OK, intent)
    }

    /**
     * 画面表示のUltを送信する
     */
    fun sendUltEvent(screenName: String) {
        // No tracking event is sent when there is no notification receiver.
        val notification = loginManager.notification ?: return

        val clientInfo = CollectionUtils.createUltParameter("configuration", YJLoginManager.hasValidSession(this), screenName, "new")

        val ultTarget = ArrayList<Category2>()
        ultTarget.add(deviceListLink)
        ultTarget.add(helpLink)
        // The registered screen omits the register link because its setting button is hidden:
        // "account_management_failed" sends three categories, while the registered screen sends
        // two.
        if (screenName != "account_management_registered") {
            ultTarget.add(registerLink)
        }

        notification.sendViewEvent(clientInfo, ultTarget)
    }

    /**
     * リンクのタップを通知する
     */
    fun notifyLink(linkData: Category2) {
        if (loginManager.notification == null) {
            return
        }
        // Reads the category name, then the first item's key and value, and aborts on any null.
        // items.first() throws on an empty list, so each category passed in must hold at least one
        // item, as the companion ones do.
        val action = linkData.name ?: return
        val target = linkData.items.first().key ?: return
        val view = linkData.items.first().value ?: return
        loginManager.notification!!.sendTapEvent(action, target, view)
    }
}
