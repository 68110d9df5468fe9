/*
 * Builds the enquete dialog. f8 inflates a themed layout, then inflates one answer row per
 * FeedbackEnqueteData entry, gives the first, middle and last rows different backgrounds, and
 * appends each answer TextView to a shared Ref.ObjectRef array. Every answer listener, as well as
 * the setting and cancel listeners, holds that same Ref, so all of them see the full set of answer
 * views once building ends. A logged-in user has the non-login text hidden. Window width, gravity
 * and background are set as in the other popup fragments, and cancelling calls the optional
 * EnqueteListener's onDismiss.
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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import app.ads.feedback.popup.tasks.AnswerViewsClickListener
import app.ads.feedback.popup.tasks.EnqueteAnswerClickListener
import app.ads.feedback.popup.tasks.EnqueteCancelClickListener
import g.q.a.k_2
import jp.co.weltalin.android.ads.R
import jp.co.weltalin.android.ads.data.FeedbackEnqueteData
import kotlin.jvm.internal.Ref

/**
 * enquete supplies one row per entry, in list order. When isLogin is true nonLoginText is hidden;
 * when false it stays as inflated.
 */
class EnqueteDialogFragment(
    private val enquete: List<FeedbackEnqueteData>,
    private val isLogin: Boolean,
    private val isDarkTheme: Boolean,
    private val isCompactWindowSize: Boolean,
    val listener: EnqueteListener?
) : k_2() {

    /**
     * Defaults to an empty enquete list, so the loop adds no rows and the answer array stays
     * empty. No listener is set.
     */
    constructor() : this(emptyList(), false, false, false, null)

    override fun f8(
        bundle: Bundle?
    ): Dialog {
        // With a non-null bundle, d8(false, false) runs before any view is built.
        if (bundle != null) {
            d8(false, false)
        }
        val activity: FragmentActivity? = q6()
        var dialogCreate: AlertDialog? = null
        // A null result from q6() skips all building and leads to the IllegalStateException at the
        // end.
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val popupResources = PopupResources
            // Every lookup below depends on isDarkTheme, so both layout variants must define the
            // same set of ids.
            val enqueteView = View.inflate(t6(), popupResources.getLayoutRes(
                PopupResources.LayoutKind.ENQUETE,
                isDarkTheme
            ), null)
            builder.setView(enqueteView)
            val overlayView = enqueteView.findViewById<View>(popupResources.getEnqueteViewId(
                PopupResources.EnquetePart.OVERLAY,
                isDarkTheme
            ))
            val loadingView = enqueteView.findViewById<FrameLayout>(
                popupResources.getEnqueteViewId(PopupResources.EnquetePart.LOADING, isDarkTheme)
            )
            val nonLoginText = enqueteView.findViewById<TextView>(
                popupResources.getEnqueteViewId(PopupResources.EnquetePart.NONLOGIN_TEXT, isDarkTheme)
            )
            val itemsView = enqueteView.findViewById<LinearLayout>(
                popupResources.getEnqueteViewId(PopupResources.EnquetePart.ITEMS, isDarkTheme)
            )
            val settingText = enqueteView.findViewById<TextView>(popupResources.getEnqueteViewId(
                PopupResources.EnquetePart.SETTING_TEXT,
                isDarkTheme
            ))
            val cancelView = enqueteView.findViewById<TextView>(
                popupResources.getEnqueteViewId(PopupResources.EnquetePart.CANCEL, isDarkTheme)
            )
            // Shared with the click listeners; collects every answer view added below
            val answerViewHolder = Ref.ObjectRef<Array<View>>()
            // Starts as an empty array rather than null. It only grows inside the loop below.
            answerViewHolder.element = arrayOf()
            // The spinner is created in code with a fixed tint value and added to loadingView.
            val progressBar = ProgressBar(t6())
            progressBar.indeterminateTintList = ColorStateList.valueOf(-0x777778)
            loadingView.addView(progressBar)
            // Only the login case changes visibility; otherwise nonLoginText keeps the visibility
            // set in the layout.
            if (isLogin) {
                nonLoginText.visibility = View.GONE
            }
            // i counts rows so the loop can pick the top, middle or bottom background.
            var i = 0
            for (feedbackEnqueteData in enquete) {
                val enqueteAnswerView = View.inflate(t6(), popupResources.getLayoutRes(
                        PopupResources.LayoutKind.ENQUETE_ANSWER,
                        isDarkTheme
                ), null)
                val answerViewPart = PopupResources.AnswerView.ANSWER_VIEW
                // The answer view id is picked inline by theme instead of through a PopupResources
                // method, with one AnswerView case in each branch.
                val id = if (isDarkTheme) {
                    when (answerViewPart) {
                        PopupResources.AnswerView.ANSWER_VIEW -> R.id.yjadsdk_feedback_popup_enquete_answer_view_dark
                    }
                } else {
                    when (answerViewPart) {
                        PopupResources.AnswerView.ANSWER_VIEW -> R.id.yjadsdk_feedback_popup_enquete_answer_view
                    }
                }
                val answerView = enqueteAnswerView.findViewById<TextView>(id)
                // First and last answers get rounded top/bottom backgrounds
                if (i == 0) {
                    // The first check wins. A single entry (i = 0 and size - 1 = 0) gets only the
                    // top style; two entries get top then bottom; three get top, middle and
                    // bottom.
                    answerView.background =
                        ResourcesCompat.getDrawable(
                            I6(),
                            popupResources.getAnswerStyleDrawable(
                                PopupResources.AnswerStyle.ENQUETE_ANSWER_TOP,
                                isDarkTheme
                            ),
                            null
                        )
                } else if (i == enquete.size - 1) {
                    answerView.background =
                        ResourcesCompat.getDrawable(
                            I6(),
                            popupResources.getAnswerStyleDrawable(
                                PopupResources.AnswerStyle.ENQUETE_ANSWER_BOTTOM,
                                isDarkTheme
                            ),
                            null
                        )
                } else {
                    // Used by middle rows, where 0 < i < size - 1.
                    answerView.background =
                        ResourcesCompat.getDrawable(
                            I6(),
                            popupResources.getAnswerStyleDrawable(
                                PopupResources.AnswerStyle.ENQUETE_ANSWER,
                                isDarkTheme
                            ),
                            null
                        )
                }
                // Each row shows its entry's text, and its listener receives that same entry
                // object along with the shared Ref.
                answerView.setText(feedbackEnqueteData.text)
                answerView.setOnClickListener(
                    EnqueteAnswerClickListener(
                        answerViewHolder,
                        settingText,
                        cancelView,
                        this,
                        overlayView,
                        loadingView,
                        feedbackEnqueteData
                    )
                )
                // Array plus builds a new array, so the Ref is what lets listeners created earlier
                // see later additions. Example: after three rows, element holds three answer
                // views, and the first row's listener reads all three.
                answerViewHolder.element = answerViewHolder.element + answerView
                // The inflated row root goes into itemsView, while the inner TextView goes into
                // the array.
                itemsView.addView(enqueteAnswerView)
                i++
            }
            // The setting and cancel listeners get the Ref but not overlayView or loadingView,
            // unlike the answer listeners.
            settingText.setOnClickListener(
                AnswerViewsClickListener(
                    answerViewHolder,
                    settingText,
                    cancelView,
                    this
                )
            )
            cancelView.setOnClickListener(
                EnqueteCancelClickListener(
                    answerViewHolder,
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
        // Example: a width of 720 with a margin of 16 gives 720 - 32 = 688, which is kept when the
        // maximum is larger, such as 960.
        var f: Float = I6().getDisplayMetrics().widthPixels -
                I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_horizontal_margin) * 2.0f
        if (f > I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_maximum_width)) {
            f = I6().getDimension(R.dimen.yjadsdk_feedback_popup_dialog_maximum_width)
        }
        // Skipped while w0 or its window is null. -2 is passed as the height.
        if (w0 != null && w0.getWindow() != null) {
            w0.getWindow().setLayout(f.toInt(), -2)
        }
    }

    /**
     * Cancelling notifies the listener only when one was given.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        val enqueteListener = listener
        enqueteListener?.onDismiss()
    }

    /**
     * Sets T, then reapplies the width for the new display size without rebuilding the answer
     * rows.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        T = true
        updateDialogWidth()
    }

    override fun y7() {
        super.y7()
        // Gravity 80 is applied only for compact windows. The background is cleared in every case,
        // and the width is set last.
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
