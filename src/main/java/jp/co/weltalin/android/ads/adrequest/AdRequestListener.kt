/*
 * Callbacks for a request's lifecycle: start, parsed response, loaded URL with its text, and error
 * codes.
 */
package jp.co.weltalin.android.ads.adrequest

import java.net.URL

interface AdRequestListener {

    fun onRequestStarted()

    fun onResponseReceived(response: AdResponseData)

    fun onUrlLoaded(url: URL, data: String)

    fun onRequestError(errorCode: Int, subCode: Int, errorReason: String)

}
