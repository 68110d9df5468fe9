/*
 * Builds AlertDialogs without showing them, so callers must call show() themselves. WordingHelp
 * makes a help dialog from a title resource and a message resource, with one OK button.
 * ForceUpdate makes an error dialog whose positive button hands the click to OpenMarketListener
 * for the given activity. TimeFrameSetting is an empty object.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.dialog.listeners.OpenMarketListener
import jp.co.weltalin.android.finance.R

// ダイアログ
object SharedDialogBuilder {

    // 文言ヘルプ
    object WordingHelp {
        fun createDialog(context: Context, titleId: Int, messageId: Int): AlertDialog {
            val dialogBuilder =
                AlertDialog.Builder(context, R.style.Theme_Design_Light_Dialog)
            dialogBuilder.setTitle(titleId)
            dialogBuilder.setMessage(messageId)
            // With a null listener, the OK button only dismisses the dialog.
            dialogBuilder.setPositiveButton(R.string.yStockBot_gakunin_ok, null)
            val dialog = dialogBuilder.create()
            return dialog
        }
    }

    // 時間足
    object TimeFrameSetting

    // 強制アップデート
    object ForceUpdate {
        /**
         * The update dialog for when the update check failed; its button opens the store page.
         */
        fun create(activity: FragmentActivity): AlertDialog =
            AlertDialog.Builder(activity)
                .setTitle(R.string.common_dialog_error_force_update_title)
                .setMessage(R.string.common_dialog_error_force_update_message)
                .setPositiveButton(R.string.common_dialog_error_force_update_positive, OpenMarketListener(activity))
                .create()
    }

}
