/*
 * Shows ad feedback pages inside a banner by flipping a ViewFlipper between six pages, with the
 * child index taken from the ordinal of ViewState. Each page holder is built lazily from its child
 * layout on first use and bound to a listener object that keeps a reference back to this view.
 * Network work goes through a FeedbackApi built in init; small action classes start each request
 * and pass a matching callback object. Each callback changes a view's visibility by launching on
 * the main-dispatcher scope, because Android views may only be touched on the main thread. After a
 * block result, a delayed action waits 1.3 seconds, then shows either the enquete page or the back
 * view.
 */
package jp.co.weltalin.android.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.feedback.api.FeedbackApiEnqueteRequestData as EnqueteRequestData
import jp.co.weltalin.android.ads.feedback.api.FeedbackApi
import jp.co.weltalin.android.ads.feedback.api.FeedbackListener
import jp.co.weltalin.android.ads.feedback.api.FeedbackApiStatusResponseData as StatusResponseData
import jp.co.weltalin.android.ads.feedback.api.StatusListener
import jp.co.weltalin.android.ads.feedback.api.EnqueteListener as ApiEnqueteListener
import jp.co.weltalin.android.ads.feedback.inbanner.BlockedListener
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerBlockedHolder
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerBlockedHolder.BlockedReason
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerCommonHolder
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerCommonListener
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerEnqueteHolder
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerEnqueteListener
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerHolder
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerListener
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerLoginHolder
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerStatusHolder
import jp.co.weltalin.android.ads.feedback.inbanner.InBannerStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YJFeedbackInbannerView(
        context: Context,
        private var feedbackData: FeedbackData,
        private var isLogin: Boolean,
        private var listener: YJFeedbackInbannerListener?
) : FrameLayout(context) {
    /**
     * Declaration order must match the order of the ViewFlipper's children, because showPage uses
     * the ordinal as the child index; for example, ENQUETE has ordinal 2 and selects the third
     * child.
     */
    private enum class ViewState {
        BLOCK,
        BLOCK_RESULT,
        ENQUETE,
        ENQUETE_THANKS,
        ERROR,
        FILLER
    }

    /**
     * Assigned once in the init block and then shared by every action class that starts a request.
     */
    private val feedbackApiClient: FeedbackApi

    /**
     * Each scope is created only when first used; every callback posts its view changes through
     * mainScope.
     */
    private val mainScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    private val defaultScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default) }
    private val ioScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * Lazy, so findViewById runs only on first access and the layout must already hold this ID by
     * then; blockPageListener is declared further down but is set during construction, before any
     * lazy access can happen.
     */
    private val blockPage: InBannerHolder by lazy {
        val v: ConstraintLayout = findViewById(R.id.yjadsdk_feedback_inbanner_block_view)
        InBannerHolder(v, blockPageListener)
    }

    private val blockResultPage: InBannerBlockedHolder by lazy {
        val v: ConstraintLayout = findViewById(R.id.yjadsdk_feedback_inbanner_block_result_view)
        InBannerBlockedHolder(v, blockResultListener)
    }

    /**
     * Width and height are read when this holder is first accessed, so the holder gets the view's
     * size at that moment; before the first layout pass both are 0.
     */
    private val enquetePage: InBannerEnqueteHolder by lazy {
        val v: ConstraintLayout = findViewById(R.id.yjadsdk_feedback_inbanner_enquete_view)
        InBannerEnqueteHolder(v, feedbackData.enquete, width, height, enqueteListener)
    }

    /**
     * This holder is built without a listener, unlike the other pages.
     */
    private val enqueteThanksPage: InBannerLoginHolder by lazy {
        val v: ConstraintLayout = findViewById(R.id.yjadsdk_feedback_inbanner_enquete_thanks_view)
        InBannerLoginHolder(v)
    }

    private val errorPage: InBannerStatusHolder by lazy {
        val v: ConstraintLayout = findViewById(R.id.yjadsdk_feedback_inbanner_error_view)
        InBannerStatusHolder(v, errorListener)
    }

    private val fillerPage: InBannerCommonHolder by lazy {
        val v: ConstraintLayout = findViewById(R.id.yjadsdk_feedback_inbanner_filler_view)
        InBannerCommonHolder(v, fillerListener)
    }

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var backView: View
    private lateinit var progressBarLayout: View

    /**
     * Built eagerly during construction, before the init block runs, so every lazy page holder
     * finds its listener already set.
     */
    private val blockPageListener: BlockPageListener = BlockPageListener(this)
    private val blockResultListener: BlockResultPageListener = BlockResultPageListener(this)
    private val enqueteListener: EnqueteListener = EnqueteListener(this)
    private val errorListener: ErrorPageListener = ErrorPageListener(this)
    private val fillerListener: FillerPageListener = FillerPageListener(this)

    private val enqueteSubmitCallback: EnqueteSubmitCallback = EnqueteSubmitCallback(this)
    private val feedbackCallback: FeedbackApiCallback = FeedbackApiCallback(this)
    private val enqueteCallback: EnqueteApiCallback = EnqueteApiCallback(this)

    /**
     * Reading the holder first makes sure its page is built before it is displayed. The ordinal
     * then picks the child; for example, BLOCK_RESULT has ordinal 1 and shows the second child.
     */
    private fun showPage(state: ViewState, reason: Enum<*>?) {
        // Resolving the holder inflates the page lazily before it is shown
        val page: Any = when (state) {
            ViewState.BLOCK -> blockPage
            ViewState.BLOCK_RESULT -> blockResultPage
            ViewState.ENQUETE -> enquetePage
            ViewState.ENQUETE_THANKS -> enqueteThanksPage
            ViewState.ERROR -> errorPage
            ViewState.FILLER -> fillerPage
        }
        viewFlipper.displayedChild = state.ordinal
    }

    private class BlockPageListener constructor(
            private val view: YJFeedbackInbannerView
    ) : InBannerListener

    private class BlockResultPageListener constructor(
            private val view: YJFeedbackInbannerView
    ) : BlockedListener

    private class EnqueteListener constructor(
            private val view: YJFeedbackInbannerView
    ) : InBannerEnqueteListener

    private class ErrorPageListener constructor(
            private val view: YJFeedbackInbannerView
    ) : InBannerStatusListener

    private class FillerPageListener constructor(
            private val view: YJFeedbackInbannerView
    ) : InBannerCommonListener

    /**
     * Receives the result of fetchStatus from RequestFeedbackAction; each of the three outcomes
     * makes the flipper visible again, so it reappears whether the request succeeds, fails or
     * times out.
     */
    private class EnqueteSubmitCallback constructor(
            private val view: YJFeedbackInbannerView
    ) : StatusListener {
        override fun onStatus(code: Int?, response: StatusResponseData?) {
            view.mainScope.launch { view.viewFlipper.visibility = View.VISIBLE }
        }

        override fun onError(code: Int?) {
            view.mainScope.launch { view.viewFlipper.visibility = View.VISIBLE }
        }

        override fun onTimeout() {
            view.mainScope.launch { view.viewFlipper.visibility = View.VISIBLE }
        }
    }

    /**
     * Sends feedback through the shared client, and the outcome arrives in feedbackCallback.
     */
    private class FetchFeedbackAction constructor(
            private val view: YJFeedbackInbannerView
    ) {
        fun invoke() {
            view.feedbackApiClient.sendFeedback(view.feedbackCallback)
        }
    }

    /**
     * Each outcome reveals backView, so the back view appears even when sending feedback fails or
     * times out.
     */
    private class FeedbackApiCallback constructor(
            private val view: YJFeedbackInbannerView
    ) : FeedbackListener {
        override fun onSuccess(code: Int?) {
            view.mainScope.launch { view.backView.visibility = View.VISIBLE }
        }

        override fun onError(code: Int?) {
            view.mainScope.launch { view.backView.visibility = View.VISIBLE }
        }

        override fun onTimeout() {
            view.mainScope.launch { view.backView.visibility = View.VISIBLE }
        }
    }

    /**
     * Holds the reason so that, once the pause is over, it can choose what follows the block
     * result.
     */
    private class BlockResultDelayAction constructor(
            private val view: YJFeedbackInbannerView,
            private val reason: Enum<*>
    ) {
        // Keeps the block result visible for a moment before moving on
        suspend fun invoke(): Unit {
            // delay suspends the coroutine without blocking its thread; the page change is then
            // launched on the main scope, so invoke returns before that change has run.
            delay(1300L)
            view.mainScope.launch {
                // Enum values are singletons, so this check matches only that exact constant; any
                // other reason, including reasons of other enum types, leads to the enquete page.
                if (reason != BlockedReason.BLOCKED_TEMP_MOVE) {
                    view.showPage(ViewState.ENQUETE, null)
                } else {
                    view.backView.visibility = View.VISIBLE
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs after the property initializers declared above it, so the listener and callback fields
     * already exist when the client is built from the context and feedbackData.
     */
    init {
        feedbackApiClient = FeedbackApi(context, feedbackData)
    }

    /**
     * Fetches the status with enqueteSubmitCallback as the listener, so the result of this request
     * decides when the flipper is shown again.
     */
    private class RequestFeedbackAction constructor(
            private val view: YJFeedbackInbannerView
    ) {
        fun invoke(): Unit {
            return view.feedbackApiClient.fetchStatus(listener = view.enqueteSubmitCallback)
        }
    }

    /**
     * Wraps the selected enquete value in request data; the reply goes to enqueteCallback.
     */
    private class SubmitEnqueteAction constructor(
            private val view: YJFeedbackInbannerView,
            private val enquete: Int
    ) {
        fun invoke(): Unit {
            return view.feedbackApiClient.sendEnquete(requestData = EnqueteRequestData(enquete),
                    listener = view.enqueteCallback)
        }
    }

    /**
     * Each outcome hides the progress layout, so the progress indicator goes away on success,
     * error or timeout alike.
     */
    private class EnqueteApiCallback constructor(
            private val view: YJFeedbackInbannerView
    ) : ApiEnqueteListener {
        override fun onSuccess(code: Int?) {
            view.mainScope.launch { view.progressBarLayout.visibility = View.GONE }
        }

        override fun onError(code: Int?) {
            view.mainScope.launch { view.progressBarLayout.visibility = View.GONE }
        }

        override fun onTimeout() {
            view.mainScope.launch { view.progressBarLayout.visibility = View.GONE }
        }
    }

}
