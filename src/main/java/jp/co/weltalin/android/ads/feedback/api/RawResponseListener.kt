/*
 * Low-level callbacks from post, which the private adapters turn into typed outcomes.
 */
package jp.co.weltalin.android.ads.feedback.api

internal interface RawResponseListener {
    fun onTimeout()
    fun onError(statusCode: Int?)
    fun onResponse(statusCode: Int?, body: String?)
}
