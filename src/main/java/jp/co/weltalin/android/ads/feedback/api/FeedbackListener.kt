/*
 * Callbacks for sendFeedback, where success means the server replied 204.
 */
package jp.co.weltalin.android.ads.feedback.api

internal interface FeedbackListener {
    fun onSuccess(statusCode: Int?)
    fun onTimeout()
    fun onError(statusCode: Int?)
}
