/*
 * Hosts only the logout confirmation dialog and acts as its listener. On first creation it sends a
 * view event listing the dialog's three actions. It then adds LogoutDialogFragment, with the third
 * button shown according to an intent extra. Each dialog outcome records a tap event. Close and
 * cancel finish the activity at once. Logout and account switching start another activity, and
 * this one finishes when that activity returns a result.
 */
package jp.co.weltalin.cybevio.sso.logout

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.presenter.CollectionUtils
import app.tracking.model.Category2
import app.tracking.model.KeyValue
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sso.SelectAccountLoginActivity

/**
 * ログアウト確認ダイアログを表示し、ボタンのアクションによってこのActivityを閉じる。
 */
internal class ShowLogoutDialogActivity : FragmentActivity(), LogoutDialogListener {
    private var loginManager: YJLoginManager? = null

    /**
     * The page defaults to "dialog", the same name as the Category2 in the view event; nothing is
     * sent when loginManager or its notification is null.
     */
    private fun trackDialogAction(
        page: String? = "dialog",
        action: String,
        label: String
    ) {
        loginManager?.notification?.sendTapEvent(
            page,
            action,
            label
        )
    }

    override fun onDialogClosed() {
        // The close button and a cancel are both recorded as the same "close"/"2" action.
        trackDialogAction(action = "close", label = "2")
        finish()
    }

    override fun onDialogCancelled() {
        trackDialogAction(action = "close", label = "2")
        finish()
    }

    override fun onLogoutSelected() {
        trackDialogAction(action = "logout", label = "0")
        // The activity stays open here; request code 200 comes back through onActivityResult,
        // which then finishes it.
        loginManager?.startLogoutActivity(this, 200)
    }

    override fun onAnotherAccountSelected() {
        trackDialogAction(action = "another", label = "1")
        // The tap event is sent regardless, but the account-selection screen is started only when
        // a manager instance exists.
        if (loginManager != null) {
            val intent = Intent(applicationContext, SelectAccountLoginActivity::class.java)
            startActivityForResult(intent, 201)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every request code and result, both 200 and 201 included, leads to finish.
        super.onActivityResult(requestCode, resultCode, data)
        // この画面はダイアログ表示以外行わないため、
        // たとえば再認証画面のActivityがキャンセルされた場合にこの画面の残す意味はない。
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginManager = YJLoginManager.getInstance()
        // After recreation the fragment manager restores the dialog itself, so neither the view
        // event nor a second fragment is added again.
        if (savedInstanceState == null) {
            loginManager?.notification?.sendViewEvent(
                CollectionUtils.createUltParameter("confirmation", YJLoginManager.hasValidSession(this)),
                listOf(Category2("dialog").apply {
                    items.add(KeyValue("logout", "0"))
                    items.add(KeyValue("another", "1"))
                    items.add(KeyValue("close", "2"))
                })
            )

            val enableLoginAnotherAccount =
                intent.getBooleanExtra("enableLoginAnotherAccount", true)

            val dialog = LogoutDialogFragment().apply {
                this.enableAnotherAccountLogin = enableLoginAnotherAccount
            }
            supportFragmentManager.beginTransaction().apply {
                add(dialog, "dialog")
                commit()
            }
        }
    }

    companion object
}
