/*
 * Builds an untitled dialog with a transparent window that shows the fragment_bbs_feel_bar_dialog
 * layout and closes on an outside tap, falling back to the default dialog when no activity is
 * attached.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.fragment.app.DialogFragment

import jp.co.weltalin.android.finance.R

class YFinBbsFeelBarExplainDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)

        val inflate: View = activity.layoutInflater.inflate(R.layout.fragment_bbs_feel_bar_dialog, null)

        return Dialog(activity).apply {
            setCanceledOnTouchOutside(true)
            // Window features must be requested before setContentView, so this must come first.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(inflate)
        }
    }
}
