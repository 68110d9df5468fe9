/*
 * Receives the outcome of sendEnquete: success on a 204 reply, a connect timeout, or an error with
 * an optional code.
 */
package jp.co.weltalin.android.ads.feedback.api

internal interface EnqueteListener {
    fun onSuccess(statusCode: Int?)
    fun onTimeout()
    fun onError(statusCode: Int?)
}
