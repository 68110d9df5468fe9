/*
 * Builds the error dialog. f8 inflates a themed error layout, swaps in the blocked-error
 * description when asked to, and gives the cancel view a FeedbackPopupCloseListener that holds
 * this fragment. Unlike the other popup fragments it wires a single control and adds no progress
 * bar. Window width, gravity and background follow the same steps in y7 and
 * onConfigurationChanged, and cancelling calls the optional ErrorListener's onDismiss.
 */
package jp.co.weltalin.android.ads.feedback.popup

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.feedback.popup.tasks.FeedbackPopupCloseListener
import g.q.a.k_2
import jp.co.weltalin.android.ads.R

/**
 * isBlocked only chooses the description text, isDarkTheme chooses the layout and ids, and
 * isCompactWindowSize only affects gravity.
 */
class ErrorDialogFragment(
    private val isDarkTheme: Boolean,
    private val isBlocked: Boolean,
    private val isCompactWindowSize: Boolean,
    val listener: ErrorListener?
) : k_2() {

    /**
     * Defaults leave the description as inflated and set no listener.
     */
    constructor() : this(false, false, false, null)

    override fun f8(
        bundle: Bundle?
    ): Dialog {
        // With a non-null bundle, d8(false, false) runs before the view is built.
        if (bundle != null) {
            d8(false, false)
        }
        val activity: FragmentActivity? = q6()
        var dialogCreate: AlertDialog? = null
        // A null activity skips building and ends in IllegalStateException.
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val popupResources = PopupResources
            val errorView = View.inflate(t6(), popupResources.getLayoutRes(
                PopupResources.LayoutKind.ERROR,
                isDarkTheme
            ), null)
            builder.setView(errorView)
            val cancelView = errorView.findViewById<TextView>(
                popupResources.getErrorViewId(PopupResources.ErrorPart.CANCEL, isDarkTheme)
            )
            // Only the blocked case overwrites the description, using I6().getString; otherwise
            // the layout's own text stays.
            if (isBlocked) {
                errorView.findViewById<TextView>(
                    popupResources.getErrorViewId(
                        PopupResources.ErrorPart.DESCRIPTION,
                        isDarkTheme
                    )
                ).text =
                    I6().getString(R.string.yjadsdk_feedback_popup_error_blocked_description_text)
            }
            // The cancel view is the only view given a listener in this dialog.
            cancelView.setOnClickListener(FeedbackPopupCloseListener(this))
            dialogCreate = builder.create()
        }
        if (dialogCreate != null) {
            return dialogCreate
        }
        throw IllegalStateException("Activity cannot be null")
    }

    // Screen width minus both margins, capped at the maximum dialog width
    private fun updateDialogWidth() {
        // Example: 1080 - 2 × 24 = 1032, capped to the maximum if that value is smaller; toInt()
        // then drops any fraction.
        var f: Float = I6().getDisplayMetrics().widthPixels -
                I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_horizontal_margin) * 2.0f
        if (f > I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_maximum_width)) {
            f = I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_maximum_width)
        }
        if (w0 != null && w0.getWindow() != null) {
            w0.getWindow().setLayout(f.toInt(), -2)
        }
    }

    /**
     * Reaches the listener only if one was passed in.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        val errorListener = listener
        errorListener?.onDismiss()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // Sets T, then recomputes the width for the new display size.
        T = true
        updateDialogWidth()
    }

    override fun y7() {
        super.y7()
        // Gravity 80 is applied only for compact windows; the background is cleared and the width
        // is applied in every case.
        if (isCompactWindowSize && w0 != null && w0.getWindow() != null) {
            w0.getWindow().setGravity(80)
        }
        if (w0 != null && w0.getWindow() != null) {
            w0.getWindow().setBackgroundDrawable(null)
        }
        updateDialogWidth()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
