/*
 * Shows the target trade-count dialog with save and cancel buttons and wires up its input check
 * and logs. A dialog timer is started when the dialog is built and shared by the save, cancel and
 * focus listeners, so their logs are timed from when the dialog opens. The save button starts
 * unclickable, in the colour the watcher also uses for rejected input. ShowHistoryView4TextWatcher
 * enables it only for valid input.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.app.AlertDialog
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import app.sbi.tradehistory.listeners.CancelDialogClickListener
import app.sbi.tradehistory.listeners.SaveButtonClickListener
import app.sbi.tradehistory.listeners.TargetFocusChangeListener
import com.google.android.material.textfield.TextInputEditText
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * 目標取引回数の設定ダイアログを表示する
 */
class ShowHistoryView4(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        // With no context the dialog is skipped, but the two click logs at the end are still sent.
        fragment.context?.let { context ->
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_trade_number_setting, null)
            val editText = dialogView.findViewById<TextInputEditText>(R.id.trade_number)

            val clickLogTimerForDialog = ClickLogTimer.start()

            val alertDialog = AlertDialog.Builder(context)
                .setTitle(fragment.getString(R.string.sbi_trade_history_success_count_setting))
                .setView(dialogView)
                .setPositiveButton(
                    fragment.getString(R.string.save),
                    SaveButtonClickListener(fragment, clickLogTimerForDialog, editText)
                )
                .setNegativeButton(
                    fragment.getString(R.string.cancel),
                    CancelDialogClickListener(fragment, clickLogTimerForDialog)
                )
                .create()

            // show must come before getButton, because an AlertDialog creates its buttons only
            // when shown and getButton returns null before that.
            alertDialog.show()

            val idList = CustomLogLinkModuleCreator("goaledit").apply {
                addLinkWithPosition("save", "0")
                addLinkWithPosition("cancel", "0")
            }.build()
            // This view event uses dialogParameter rather than pageParameter and lists the save
            // and cancel links at position 0.
            YFinTopActivity.Utils.logViewEvent(fragment.customLogSender, "", LinkList<Any>().apply { add(idList) }, fragment.dialogParameter)

            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_959595))
            }
            // The button stays unclickable until the watcher sees valid input.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isClickable = false

            val maxLength = fragment.resources.getInteger(R.integer.target_max_length)
            editText.addTextChangedListener(ShowHistoryView4TextWatcher(maxLength, alertDialog, context))

            editText.onFocusChangeListener = TargetFocusChangeListener(fragment, clickLogTimerForDialog)
        }
        fragment.sendClickLog("-settingButton-android")
        fragment.customLogSender.logClick("", "trdhis", "goaledit", "0")
    }
}
