/*
 * Shows a cancelable logout confirmation AlertDialog and forwards each outcome to a
 * LogoutDialogListener. The listener is taken from the host context in onAttach and released in
 * onDetach. The positive and negative buttons are always added; the neutral "another account"
 * button is added only when enableAnotherAccountLogin is true. That flag is restored from saved
 * state in onCreateDialog and written back in onSaveInstanceState, so the dialog keeps the same
 * buttons after recreation.
 */
package jp.co.weltalin.cybevio.sso.logout

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * ログアウトの最終確認ダイアログ
 */
class LogoutDialogFragment : DialogFragment() {

    private var logoutDialogBuilder: AlertDialog.Builder? = null
    @get:JvmName("getDialogListener")
    internal var dialogListener: LogoutDialogListener? = null
    private val savedViews: MutableMap<Int, View> = mutableMapOf()
    /**
     * Read only in onCreateDialog, so set it before the dialog is created. It is kept in the
     * saved instance state, so it survives recreation.
     */
    var enableAnotherAccountLogin: Boolean = true
    private val keyEnableAnotherAccountLogin = "enableAnotherAccountLogin"

    // 押されたボタンをリスナーへ伝える
    private val clickListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> dialogListener?.onLogoutSelected()
            DialogInterface.BUTTON_NEGATIVE -> dialogListener?.onDialogClosed()
            DialogInterface.BUTTON_NEUTRAL -> dialogListener?.onAnotherAccountSelected()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is assigned only if the host implements the interface; otherwise it is left
        // as it was, and with no listener the buttons just close the dialog.
        if (context is LogoutDialogListener) {
            dialogListener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let {
            // The saved value replaces the field after recreation; the current field value is the
            // fallback when the key is absent.
            enableAnotherAccountLogin = it.getBoolean(keyEnableAnotherAccountLogin, enableAnotherAccountLogin)
        }
        val builder = AlertDialog.Builder(activity!!).apply {
            setTitle("ログアウトしますか？")
            setCancelable(true)
            setPositiveButton("はい", clickListener)
            setNegativeButton("いいえ", clickListener)
            if (enableAnotherAccountLogin) {
                setNeutralButton("別のIDでログイン", clickListener)
            }
        }
        logoutDialogBuilder = builder

        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(keyEnableAnotherAccountLogin, enableAnotherAccountLogin)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedViews.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference means clicks or a cancel after detach reach no host.
        dialogListener = null
    }

    /**
     * Runs on back press or an outside touch, which setCancelable(true) allows; this is reported
     * as onDialogCancelled, separate from the "いいえ" button's onDialogClosed.
     */
    override fun onCancel(dialog: DialogInterface) {
        dialogListener?.onDialogCancelled()
        dismiss()
    }

    companion object
}
