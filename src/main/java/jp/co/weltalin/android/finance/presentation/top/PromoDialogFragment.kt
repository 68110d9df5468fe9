/*
 * Shows the top screen's promotion dialog, inflated from custom_promo_dialog with no title bar. It
 * cannot be cancelled by back press or outside touch, and its close image dismisses it. onCreate
 * records in the setting preferences that the dialog should not be shown again, but only when the
 * host is MainActivity. onCreateDialog sends a page-view log through the injected
 * CustomLogPvRequest. It then sets up customLogSender and pageParameter and logs a view event with
 * them.
 */
package jp.co.weltalin.android.finance.presentation.top

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import app.util.AppHelpers
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

/**
 * トップ画面のプロモーションダイアログ
 */
class PromoDialogFragment : DialogFragment(), Injectable {

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest

    @Inject
    lateinit var loginViewInterface: LoginViewInterface

    private lateinit var pageParameter: HashMap<String, String>
    /**
     * customLogSender and pageParameter are assigned only in onCreateDialog, and only when a
     * context is available.
     */
    lateinit var customLogSender: CustomLogSender

    companion object;

    /**
     * フラグメントが生成された時
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity

        // ダイアログが表示済みであることを保存
        if (activity is MainActivity) {
            // The flag is saved with apply, so the disk write is asynchronous, and it is set to
            // false when the fragment is created, before the dialog appears.
            val sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.setting_prefs), Activity.MODE_PRIVATE)
            with(sharedPreferences.edit()) {
                /** 設定を保存 */
                putBoolean(getString(R.string.pref_is_show_promo_dialog), false)
                apply()
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, the default dialog is returned, skipping the layout, the
        // logging and the close listener.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)

        // ダイアログを設定
        val inflater = activity.layoutInflater
        val v = inflater.inflate(R.layout.custom_promo_dialog, null, false)
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(v)
        }
        // Pvログを送信
        val sId = getString(R.string.sid_promotion_dialog)
        // The account id is sent only when the user is logged in; otherwise null is passed.
        customLogPvRequest.pvRequest(sId, if (loginViewInterface.isLoggedIn) loginViewInterface.getAccountId() else null)
        val context = context
        if (context != null) {
            customLogSender = CustomLogSender(
                context, "", getString(R.string.sid_promotion_dialog)
            )
            pageParameter = hashMapOf(
                "pagetype" to "top"
            ).apply {
                // status is login or logout, from the same login check used for the page view.
                put("status", if (loginViewInterface.isLoggedIn) "login" else "logout")
            }
        }

        // Wraps one query result, built from five fixed strings, in a list that logViewEvent
        // receives together with the page parameters.
        val ldata = AppHelpers.newListWith(
            AppHelpers.buildQueryResultTwo(
                "update2",
                "banner",
                "0",
                "close",
                "0"
            )
        )
        YFinTopActivity.Utils.logViewEvent(customLogSender, "", ldata, pageParameter)

        // ヘッダーのバツ印を押してダイアログを閉じる
        v.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener { dismiss() }
        isCancelable = false
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
