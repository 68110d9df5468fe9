/*
 * Shows a non-cancelable, indeterminate white spinner inside an AlertDialog whose window
 * background is transparent, hosted by a DialogFragment. The dialog is built in onCreateDialog
 * from the host activity, and an instance recreated from saved state dismisses itself.
 */
package jp.co.weltalin.android.ads.feedback.popup

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment

class ProgressDialogFragment: DialogFragment() {
    //////////////////
    // API
    //////////////////
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dismiss when restored from a saved state
        if (savedInstanceState != null) {
            dismiss()
        }

        val ret = activity?.let{
            // Set before the dialog is built, so back presses and outside taps cannot dismiss it.
            isCancelable = false
            val progressBar = ProgressBar(context).apply {
                indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
            }
            AlertDialog.Builder(it).apply {
                setView(progressBar)
            }.create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // activity is null when the fragment is not attached; throwing here keeps the non-null
        // Dialog return type.
        return ret ?: throw IllegalStateException("Activity cannot be null")
    }
}
