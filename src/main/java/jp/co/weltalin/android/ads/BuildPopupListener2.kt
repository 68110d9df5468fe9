/*
 * Routes popup events to the builder: non-null submitted strings go to onLinkClicked, failure
 * strings (null included) go to feedbackPopupOnFinished, and dismissal goes to
 * feedbackPopupOnStarted.
 */
package jp.co.weltalin.android.ads

class BuildPopupListener2(
    private val builder: YJNativeAdView.Builder
) : YJFeedbackPopupListener {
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
