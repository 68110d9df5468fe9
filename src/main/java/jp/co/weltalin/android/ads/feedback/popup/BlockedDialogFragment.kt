/*
 * Builds the block feedback dialog. f8 inflates a dark or light layout from PopupResources, looks
 * up six views, puts a progress bar in the loading container and attaches a click listener to each
 * of four views, and every one of those listeners receives the four views and this fragment.
 * updateDialogWidth sizes the window from the display width and runs from both y7 and
 * onConfigurationChanged, so the width follows display changes. Cancelling forwards to the
 * optional PopupActionListener's onDismiss. f8 needs q6() to return an activity, otherwise it
 * throws.
 */
package jp.co.weltalin.android.ads.feedback.popup

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.feedback.popup.tasks.FeedbackOptionClickListener2 as BlockCancelClickListener
import app.ads.feedback.popup.tasks.FeedbackOptionClickListener3 as BlockOpinionClickListener
import app.ads.feedback.popup.tasks.EnqueteCloseClickListener
import app.ads.feedback.popup.tasks.FeedbackOptionClickListener
import g.q.a.k_2
import jp.co.weltalin.android.ads.R

/**
 * isDarkTheme selects the layout and every view id, and isCompactWindowSize only changes the
 * window gravity in y7. listener may be null, and then cancelling notifies no one.
 */
class BlockedDialogFragment(
    private val isDarkTheme: Boolean,
    private val isCompactWindowSize: Boolean,
    val listener: PopupActionListener?
) : k_2() {

    /**
     * Uses the light resources, no compact gravity and no listener, so onCancel then does nothing
     * past its null check.
     */
    constructor() : this(false, false, null)

    /**
     * Views are looked up and listeners attached on the freshly inflated blockView before
     * builder.create(), so each call builds its own view tree.
     */
    override fun f8(
        bundle: Bundle?
    ): Dialog {
        // With a non-null bundle, d8(false, false) runs first; the views are still built as usual
        // afterwards.
        if (bundle != null) {
            d8(false, false)
        }
        val activity: FragmentActivity? = q6()
        var dialogCreate: AlertDialog? = null
        // When q6() returns null, dialogCreate stays null and the method ends in
        // IllegalStateException instead of returning a dialog.
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val popupResources = PopupResources
            // The layout and every view id below depend on isDarkTheme, so both variants must
            // define all six ids. A missing id makes findViewById return null, and the code fails
            // on first use.
            val blockView = View.inflate(t6(), popupResources.getLayoutRes(
                PopupResources.LayoutKind.BLOCK,
                isDarkTheme
            ), null)
            builder.setView(blockView)
            val overlayView = blockView.findViewById<View>(popupResources.getBlockViewId(
                PopupResources.BlockPart.OVERLAY,
                isDarkTheme
            ))
            val loadingView = blockView.findViewById<FrameLayout>(
                popupResources.getBlockViewId(PopupResources.BlockPart.LOADING, isDarkTheme)
            )
            val hiddenView = blockView.findViewById<TextView>(
                popupResources.getBlockViewId(PopupResources.BlockPart.HIDDEN_VIEW, isDarkTheme)
            )
            val opinionView = blockView.findViewById<LinearLayout>(
                popupResources.getBlockViewId(PopupResources.BlockPart.OPINION_VIEW, isDarkTheme)
            )
            val settingText = blockView.findViewById<TextView>(popupResources.getBlockViewId(
                PopupResources.BlockPart.SETTING_TEXT,
                isDarkTheme
            ))
            val cancelView = blockView.findViewById<TextView>(
                popupResources.getBlockViewId(PopupResources.BlockPart.CANCEL, isDarkTheme)
            )
            // The spinner is created in code with a fixed tint value and placed inside
            // loadingView, so the layouts only have to supply the container.
            val progressBar = ProgressBar(t6())
            progressBar.indeterminateTintList = ColorStateList.valueOf(-0x777778)
            loadingView.addView(progressBar)
            // The hiddenView and opinionView listeners also receive overlayView and loadingView.
            // The settingText and cancelView listeners get only the four tappable views and this
            // fragment.
            hiddenView.setOnClickListener(
                EnqueteCloseClickListener(
                    hiddenView,
                    opinionView,
                    settingText,
                    cancelView,
                    this,
                    overlayView,
                    loadingView
                )
            )
            opinionView.setOnClickListener(
                BlockOpinionClickListener(
                    hiddenView,
                    opinionView,
                    settingText,
                    cancelView,
                    this,
                    overlayView,
                    loadingView
                )
            )
            settingText.setOnClickListener(
                FeedbackOptionClickListener(
                    hiddenView,
                    opinionView,
                    settingText,
                    cancelView,
                    this
                )
            )
            cancelView.setOnClickListener(
                BlockCancelClickListener(
                    hiddenView,
                    opinionView,
                    settingText,
                    cancelView,
                    this
                )
            )
            dialogCreate = builder.create()
        }
        if (dialogCreate != null) {
            return dialogCreate
        }
        throw IllegalStateException("Activity cannot be null")
    }

    // Screen width minus both margins, capped at the maximum dialog width
    private fun updateDialogWidth() {
        // Example: a widthPixels of 1080 and a margin of 24 give 1080 - 48 = 1032. With a maximum
        // of 960 the width becomes 960, otherwise it stays 1032. toInt() then drops any fraction.
        var f: Float = I6().getDisplayMetrics().widthPixels -
                I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_horizontal_margin) * 2.0f
        if (f > I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_maximum_width)) {
            f = I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_maximum_width)
        }
        // Skipped while w0 or its window is null, so an early call changes nothing. -2 is passed
        // as the height.
        if (w0 != null && w0.getWindow() != null) {
            w0.getWindow().setLayout(f.toInt(), -2)
        }
    }

    /**
     * Only cancelling reaches the listener here, and the call is skipped when listener is null.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        val popupActionListener = listener
        popupActionListener?.onDismiss()
    }

    /**
     * Sets T, then recomputes the width from the new display metrics without rebuilding any views.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        T = true
        updateDialogWidth()
    }

    override fun y7() {
        super.y7()
        // Gravity 80 is applied only for compact windows. The background is cleared for every
        // window, and the width is applied last.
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
