/*
 * Hands each in-banner feedback view to the builder's feedbackInbannerOnStarted callback.
 */
package jp.co.weltalin.android.ads

class BuildInbannerListener2(
    private val builder: YJNativeAdView.Builder
) : YJFeedbackInbannerListener {
    override fun onInbannerFeedback(view: YJFeedbackInbannerView) {
        builder.feedbackInbannerOnStarted(view)
    }
}
