/*
 * Callbacks for fetchStatus, where onStatus receives only 200 responses with parsed data.
 */
package jp.co.weltalin.android.ads.feedback.api

internal interface StatusListener {
    fun onTimeout()
    fun onError(statusCode: Int?)
    fun onStatus(statusCode: Int?, statusData: FeedbackApiStatusResponseData?)
}
