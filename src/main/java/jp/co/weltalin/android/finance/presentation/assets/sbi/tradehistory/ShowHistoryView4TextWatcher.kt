/*
 * Enables the dialog's save button while the typed text is a valid target count and disables it
 * otherwise, checking again on every text change.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

class ShowHistoryView4TextWatcher(
    private val maxLength: Int,
    private val alertDialog: AlertDialog,
    private val context: Context
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // text変更される前
    }

    /**
     * Valid means non-empty, at most maxLength characters, a Success from BigDecimalEither.parse,
     * and not below zero. Example with maxLength 3: "1234", "-1" and "" always disable the button,
     * and "12" enables it when parsed as Success.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val targetCount = text?.toString() ?: ""
        if (BigDecimalEither.parse(targetCount).let { decimal ->
                targetCount.isNotEmpty() && targetCount.length <= maxLength
                    && decimal is BigDecimalEither.Success && decimal.value >= BigDecimal.ZERO
            }) {
            // Colour and clickability change together so the button looks and acts the same; the
            // else branch restores the state set when the dialog opened.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_2ebd23))
            }
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isClickable = true
        } else {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_959595))
            }
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isClickable = false
        }
    }
}
