/*
 * Routes popup events to the builder: non-null submitted strings go to onLinkClicked, failure
 * strings go to feedbackPopupOnFinished, and dismissal goes to feedbackPopupOnStarted.
 */
package jp.co.weltalin.android.ads

class BuildPopupListener4 : YJFeedbackPopupListener {
    /**
     * Must be assigned before any event, or reading it throws.
     */
    lateinit var builder: YJNativeAdView.Builder
    override fun onFeedbackSubmitted(s: String?) {
        s?.let { builder.onLinkClicked(it) }
    }

    override fun onFeedbackFailed(s: String?) {
        builder.feedbackPopupOnFinished(s)
    }

    override fun onPopupDismissed() {
        builder.feedbackPopupOnStarted()
    }

}
