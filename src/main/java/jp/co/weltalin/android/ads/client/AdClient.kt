/*
 * Reports ad request outcomes to a measurement reporter and sends beacon URLs. reportResult copies
 * a response or an error into the reporter and then sends. The nested AdRequestCallback posts each
 * response, or each mapped error, to the main looper before calling reportResult. DelayedAdRequest
 * suspends for 50 ms before handing its request to MainThreadDispatcher. The companion's
 * sendBeacons builds one BeaconRequest per non-blank URL.
 */
package jp.co.weltalin.android.ads.client

import android.os.Handler
import android.os.Looper
import jp.co.weltalin.android.ads.adrequest.AdRequestData
import jp.co.weltalin.android.ads.adrequest.AdRequestListener
import jp.co.weltalin.android.ads.adrequest.AdResponseData
import jp.co.weltalin.android.ads.adrequest.MainThreadDispatcher
import jp.co.weltalin.android.ads.banner.BannerAdContainer
import jp.co.weltalin.android.ads.beacon.BeaconRequest
import jp.co.weltalin.android.ads.beacon.BeaconSender
import jp.co.weltalin.android.ads.beacon.RequestHeaderBuilder
import jp.co.weltalin.android.ads.clientmeasurement.ErrorInfoData
import jp.co.weltalin.android.ads.clientmeasurement.MeasurementReporter
import jp.co.weltalin.android.ads.clientmeasurement.ResponseInfoData
import jp.co.weltalin.android.ads.data.YJAdErrorCode
import kotlinx.coroutines.delay
import java.net.URL

internal class AdClient {

    companion object {

        private val ydninfosPattern: Regex = "^ydninfos://.*$".toRegex()
        private val ydninfoPattern: Regex = "^ydninfo://.*$".toRegex()

        private fun sendBeacons(
            adClient: AdClient,
            urls: List<String>?,
            accessToken: String?
        ): Boolean {

            // Returns false only for a null list. An empty list, or one holding only blank
            // entries, still returns true although nothing is sent.
            if (urls == null) {
                return false
            }

            if (urls.isNotEmpty()) {
                for (url in urls) {
                    if (url.isNullOrBlank()) {
                        continue
                    }
                    val headerBuilder = RequestHeaderBuilder(url, "YJAd-ANDROID", null)
                    // A new builder is made per URL, and the token is set only when one is given.
                    if (accessToken != null) {
                        headerBuilder.accessToken = accessToken
                    }
                    val request = BeaconRequest(url, headerBuilder.buildHeaders(), null, false)
                    BeaconSender.send(request)
                }
            }
            return true
        }

    }

    private var measurementReporter: MeasurementReporter? = null

    /**
     * A non-null response takes priority over any error arguments. Error info is recorded only
     * when both code and message are present. The send happens in every case. measurementReporter
     * must be set first, since each access uses !! and throws on null.
     */
    fun reportResult(
        adResponse: AdResponseData?,
        errorCode: Int? = null,
        message: String? = null,
        adNum: Int? = null
    ) {
        if (adResponse != null) {
            measurementReporter!!.adResponseData = ResponseInfoData(adResponse, adNum)
        } else if (errorCode != null && message != null) {
            measurementReporter!!.errorInfo = ErrorInfoData(errorCode, message)
        }
        measurementReporter!!.sendMeasurement()
    }

    private class DelayedAdRequest(val adRequest: AdRequestData, val client: AdClient) {

        private val AD_REQUEST_DELAY_MILLISECONDS = 50L
        /**
         * Must be called from a coroutine. It suspends for 50 ms without blocking a thread, then
         * dispatches the request.
         */
        internal suspend fun execute() {
            delay(AD_REQUEST_DELAY_MILLISECONDS)
            MainThreadDispatcher.dispatch(adRequest)
        }
    }

    @Suppress("MagicNumber")
    private class AdRequestCallback(private val client: AdClient) : AdRequestListener {

        override fun onRequestStarted() {
        }

        override fun onResponseReceived(response: AdResponseData) {
            // Posting to the main looper means reportResult and the reporter state it writes run
            // on the main thread, whichever thread delivered the response.
            Handler(Looper.getMainLooper()).post(Runnable {
                client.reportResult(response)
            })
        }

        override fun onUrlLoaded(url: URL, report: String) {
        }

        override fun onRequestError(code: Int, type: Int, report: String) {
            var reason = ""
            val errorCode: YJAdErrorCode
            // A 200 status on this error path maps to AD_REQUEST_ERROR. Only unlisted statuses get
            // the code appended; for example, 404 gives UNEXPECTED_HTTP_STATUS's message followed
            // by ": 404".
            when (code) {
                401 -> errorCode = YJAdErrorCode.ACCESSTOKEN_AUTHENTICATION_ERROR
                200 -> {
                    errorCode = YJAdErrorCode.AD_REQUEST_ERROR
                }
                500 -> errorCode = YJAdErrorCode.AD_SERVER_ERROR

                else -> {
                    errorCode = YJAdErrorCode.UNEXPECTED_HTTP_STATUS
                    reason = ": $code"
                }
            }
            val message = errorCode.message + reason
            Handler(Looper.getMainLooper()).post(Runnable {
                client.reportResult(null, errorCode.code, message)
            })
        }

        class BannerEventListener(
            private val client: AdClient,
            private val bannerView: BannerAdContainer
        ) : BannerAdContainer.AdEventListener {

            override fun onLoaded() {
            }

            override fun onError(url: String) {
            }
        }
    }
}
