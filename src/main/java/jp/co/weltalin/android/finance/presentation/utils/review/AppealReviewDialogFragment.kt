/*
 * Shows a review-appeal dialog and logs it: f8 inflates dialog_review into a title-less Dialog,
 * sends a CustomLog page view, an app page-view log and a CustomLog view event for the revtop link
 * module, then wires each button to a review listener. f8 also starts the ClickLogTimer that
 * logTap reads, so a tap logged before f8 runs sends nothing. logTap and h7 share sendClickLog,
 * and h7 cancels it.
 */
package jp.co.weltalin.android.finance.presentation.utils.review

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import g.q.a.k_2

import java.util.HashMap
import javax.inject.Inject

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import app.review.dialog.ReviewCancelClickListener
import app.review.dialog.ReviewCooperateClickListener
import app.review.dialog.ReviewNegativeClickListener
import app.review.dialog.ReviewNotCooperateClickListener
import app.review.dialog.ReviewNotSupportClickListener
import app.review.dialog.ReviewPositiveClickListener
import app.review.dialog.ReviewSupportClickListener
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.commons.webview.UserAgent
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

class AppealReviewDialogFragment : k_2(), Injectable {

    companion object;

    /**
     * This field is not injected; it is assigned only inside the t6()?.let block in f8.
     */
    internal lateinit var customLogSender: CustomLogSender
    @Inject internal lateinit var customLogPvRequest: CustomLogPvRequest
    @Inject internal lateinit var sendPageViewLog: SendPageViewLog
    @Inject internal lateinit var sendClickLog: SendClickLog
    @Inject internal lateinit var userAgent: UserAgent

    /**
     * Stays null until f8 starts it, and logTap does nothing while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null
    /**
     * Page parameters for the view event, set in the same block as customLogSender.
     */
    lateinit var pageParameter: HashMap<String, String>

    @Inject lateinit var loginViewInterface: LoginViewInterface

    @SuppressLint("InflateParams")
    override fun f8(savedInstanceState: Bundle?): Dialog {
        // With no activity, building the dialog is left to the superclass, and no logging or
        // button wiring happens.
        val activity = q6() ?: return super.f8(savedInstanceState)
        // A null parent is passed because Dialog.setContentView attaches the view, which is why
        // the lint warning is suppressed.
        val view = activity.layoutInflater.inflate(R.layout.dialog_review, null, false)
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
        }

        // CustomLog PV
        run {
            val pageSection = M6(R.string.sid_appeal_review_dialog)
            // The account id is sent only for a logged-in user; otherwise pvRequest gets null.
            val advertisingId = if (loginViewInterface.isLoggedIn) loginViewInterface.getAccountId() else null
            customLogPvRequest.pvRequest(pageSection, advertisingId)
        }

        // Page View
        run {
            val screenName = M6(R.string.screen_name_appeal_review_dialog)
            val pageView = SendPageViewLog.PageView.WithHierarchyId(screenName, hierarchyId = M6(R.string.sid_appeal_review_dialog))
            sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
        }

        // CustomLog sender and page parameters
        t6()?.let {
            val hierarchyId = M6(R.string.sid_appeal_review_dialog)
            customLogSender = CustomLogSender(it, "", hierarchyId)
            // The status is "login" or "logout", taken from the login state when the dialog is
            // created.
            pageParameter = hashMapOf("pagetype" to "message", "conttype" to "review").apply {
                put("status", if (loginViewInterface.isLoggedIn) "login" else "logout")
            }
        }

        // Lists the links friendly, not_frdy and close, each at position 0, and is sent as the
        // only entry of the LinkList.
        val cl = CustomLogLinkModuleCreator("revtop").apply {
            addLinkWithPosition("friendly", "0")
            addLinkWithPosition("not_frdy", "0")
            addLinkWithPosition("close", "0")
        }.build()
        YFinTopActivity.logViewEvent(customLogSender, "", LinkList<Any>().apply { add(cl) }, pageParameter)

        // Every listener receives this fragment; the first two also get the inflated view, and the
        // two that open further steps get the activity.
        view.findViewById<Button>(R.id.buttonUsable).setOnClickListener(ReviewPositiveClickListener(this, view))
        view.findViewById<Button>(R.id.buttonNotUsable).setOnClickListener(ReviewNegativeClickListener(this, view))
        view.findViewById<Button>(R.id.buttonNotReview).setOnClickListener(ReviewNotSupportClickListener(this))
        view.findViewById<Button>(R.id.buttonImprovement).setOnClickListener(ReviewCooperateClickListener(this, activity))
        view.findViewById<Button>(R.id.buttonNotImprovement).setOnClickListener(ReviewNotCooperateClickListener(this))
        view.findViewById<Button>(R.id.buttonReview).setOnClickListener(ReviewSupportClickListener(this, activity))
        view.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener(ReviewCancelClickListener(this))

        h8(false)

        // The timer starts after all setup, so times in logTap count from when the dialog was
        // built.
        clickLogTimer = ClickLogTimer.start()

        return dialog
    }

    override fun h7() {
        super.h7()
        sendClickLog.cancel()
    }

    override fun W6(savedInstanceState: Bundle?) {
        super.W6(savedInstanceState)
        // Stretch the dialog to the full screen width
        w0?.window?.attributes?.width = I6().displayMetrics.widthPixels
    }

    override fun i7() {
        super.i7()
    }

    /**
     * Sends a REVIEW/TAP click log under screen_name_appeal_review with the given action and the
     * milliseconds elapsed since f8 started the timer.
     */
    fun logTap(action: String) {
        clickLogTimer?.let {
            val screenName = M6(R.string.screen_name_appeal_review)
            val time = it.elapsedMillis()
            val clickLog = ClickLog(screenName, action, ClickLog.Category.REVIEW, ClickLog.Action.TAP, time)
            sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }
}
