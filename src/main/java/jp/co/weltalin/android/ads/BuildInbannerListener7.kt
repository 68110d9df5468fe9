/*
 * Hands each in-banner feedback view to the builder's start callback; builder must be assigned
 * before any event.
 */
package jp.co.weltalin.android.ads

class BuildInbannerListener7 : YJFeedbackInbannerListener {
    lateinit var builder: YJNativeAdView.Builder
    override fun onInbannerFeedback(view: YJFeedbackInbannerView) {
        builder.feedbackInbannerOnStarted(view)
    }
}
