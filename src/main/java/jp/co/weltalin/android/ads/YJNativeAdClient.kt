/*
 * Requests native ads for one ad unit and hands them out one at a time. loadAd runs its checks
 * while holding a lock on the client: the INTERNET permission, then foreground state or screen
 * lock. It then builds an AdRequestData that carries the token, the custom parameters and a
 * private AdRequestCallback, and passes it to MainThreadDispatcher. The callback advances the
 * latency phases in the shared MeasurementReporter, may download the OM SDK script, and either
 * posts NativeAdLoadTask or maps HTTP failures to SDK error codes. Errors reach the app listener
 * on the main thread through notifyError, and onRequestFinished closes the timings and sends the
 * measurement. Ads are then read with hasNextAd and nextAd, and each nextAd fires impression
 * beacons.
 */
package jp.co.weltalin.android.ads

import android.Manifest
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import jp.co.weltalin.android.ads.adrequest.AdRequestData
import jp.co.weltalin.android.ads.adrequest.AdRequestListener
import jp.co.weltalin.android.ads.adrequest.AdResponseData
import jp.co.weltalin.android.ads.adrequest.MainThreadDispatcher
import jp.co.weltalin.android.ads.beacon.BeaconRequest
import jp.co.weltalin.android.ads.beacon.BeaconSender
import jp.co.weltalin.android.ads.beacon.RequestHeaderBuilder
import jp.co.weltalin.android.ads.clientmeasurement.ErrorInfoData
import jp.co.weltalin.android.ads.clientmeasurement.LatencyPhase
import jp.co.weltalin.android.ads.clientmeasurement.MeasurementReporter
import jp.co.weltalin.android.ads.clientmeasurement.RequestInfoData
import jp.co.weltalin.android.ads.clientmeasurement.ResponseInfoData
import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.data.YJAdErrorCode
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.ads.sharedlib.omsdk.JsLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.impression.AdRequestErrorRunnable
import app.ads.impression.NativeAdLoadTask
import java.net.HttpURLConnection
import java.net.URL

/**
 * [クラス説明]
 * ネイティブ広告のリクエストをするためのクラス
 * 広告を取得するためのリクエストパラメーターの作成し、
 * このクラスのリクエストメソッドを呼び出すことで広告の取得ができる
 */
class YJNativeAdClient(val context: Context, var adUnitId: String) {

    companion object {
        internal const val UNSET_FLAG: Int = 0
        @JvmStatic
        private fun startAdRequest(client: YJNativeAdClient, adId: AdvertisingIdClient.Info? = null) {
            // Locking on the client makes concurrent loadAd calls on the same instance run these
            // checks one at a time, but the coroutine launched below runs after the lock is
            // released.
            synchronized(client) {
                AdLogger.debug("[ START AD REQUEST ]")
                // 計測の開始
                client.measurement.recordStart(LatencyPhase.TOTAL_TIME)
                client.measurement.recordStart(LatencyPhase.PRE_PROCESSING_TIME)

                // パーミッション（INTERNET)の有無を確認
                val permit = client.context.checkCallingOrSelfPermission(Manifest.permission.INTERNET)
                // Without the permission no request or callback is built, and the listener
                // receives error 101.
                if (permit != PackageManager.PERMISSION_GRANTED) {
                    AdLogger.warn("missing permission: INTERNET")
                    client.notifyError(YJAdSdkErrorInfo(101, "missing permission: INTERNET"))
                    return
                }

                val adRequestListener = AdRequestCallback(client)
                // The callback created above is how this request reports progress back to the same
                // client. The null arguments leave those slots of AdRequestData empty.
                val adRequestData = AdRequestData(
                    client.context,
                    client.adUnitId,
                    client.accessToken,
                    "9.1.0",
                    null,
                    client.customParams,
                    client.position,
                    null,
                    null,
                    null,
                    client.loggingEnabled,
                    adRequestListener
                )

                // On Android O and later, foreground state is judged from the process importance.
                // Older versions use the keyguard lock state instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val activityManager = client.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val procInfo = activityManager.runningAppProcesses?.firstOrNull()
                    // importance が 125 を超える場合はフォアグラウンドではないとみなす
                    val isFg = procInfo == null || procInfo.importance <= 125
                    if (!isFg) {
                        val msg = "Failed to load AD. The application was not detected as foreground mode."
                        AdLogger.warn(msg)
                        client.notifyError(YJAdSdkErrorInfo(113, msg))
                    } else {
                        MainThreadDispatcher.dispatch(adRequestData)
                    }
                } else if (!client.keyguardManager.isKeyguardLocked) {
                    MainThreadDispatcher.dispatch(adRequestData)
                } else {
                    // ロック画面が表示中の場合は少し待ってから再確認し、まだロック中なら広告取得を抑制する
                    CoroutineScope(Dispatchers.Default).launch {
                        delay(50L)
                        if (client.keyguardManager.isKeyguardLocked) {
                            val msg = "Failed to load AD. The application was not detected as foreground mode."
                            AdLogger.warn(msg)
                            client.notifyError(YJAdSdkErrorInfo(113, msg))
                        } else {
                            MainThreadDispatcher.dispatch(adRequestData)
                        }
                    }
                }
            }
        }
    }

    /**
     * 計測用クラス
     */
    private val measurement = MeasurementReporter(context)

    /**
     * ログを出すかどうか
     */
    @JvmField
    var loggingEnabled: Boolean = false

    /**
     *  パラメーターを送るためのHashMap
     */
    internal var customParams: MutableMap<String, String> = hashMapOf()

    /**
     * 広告をリクエストするために必要なアクセストークン
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var accessToken: String? = null

    /**
     * 広告を取得のリクエストをするためのリスナ
     */
    var adRequestListener: YJAdRequestListener? = null

    /**
     * ビーコン送信時のヘッダーに設定する値
     */
    var beaconId: String? = null

    /**
     *  adList: YJNativeAdData型のMutableListインスタンス
     */
    var adList: MutableList<YJNativeAdData>? = null
    /**
     *  adIterator: YJNativeAdData型のMutableListを反復処理するためのイテレータ
     */
    var adIterator: Iterator<YJNativeAdData>? = null

    /**
     * 広告リクエストに渡す position の値（デフォルトは -1）
     */
    private var position: Int = -1
    /**
     * 画面がロック中であるかどうかの確認用
     */
    private val keyguardManager: KeyguardManager = this.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    /**
     * 広告リクエストの通常プロセスにおける一連の受信状態を検知するためのクラス
     */
    private class AdRequestCallback: AdRequestListener {
        constructor(client: YJNativeAdClient) {
            this.client = client
        }

        /**
         * The client is kept so that every callback can reach its measurement, context and
         * listener.
         */
        private val client: YJNativeAdClient

        /**
         * In the phase order this follows onUrlLoaded: RESPONSE_TIME closes and
         * POST_PROCESSING_TIME opens, and onRequestFinished later closes the latter.
         */
        override fun onRequestStarted() {
            // 計測を（コールバック）開始する
            client.measurement.recordEnd(LatencyPhase.RESPONSE_TIME)  // 手前の計測を終了する
            client.measurement.recordStart(LatencyPhase.POST_PROCESSING_TIME)
        }

        override fun onResponseReceived(adResponseData: AdResponseData) {
            var omsdkJsContent: String? = null

            // The script is fetched only for a non-blank URL. A null URL, a blank URL or a failed
            // fetch leaves omsdkJsContent null, and the ad load still goes ahead.
            adResponseData.omsdkJs?.let {
                if (it.isNotBlank() == true) {
                    val jsLibrary = JsLibrary(client.context)
                    // jsContent is read only when fetchJsLibrary reports success.
                    val requestResult = jsLibrary.fetchJsLibrary(it)
                    if (requestResult) {
                        AdLogger.debug("Request for OM SDK JS completed.")
                        omsdkJsContent = jsLibrary.jsContent
                    } else {
                        AdLogger.error("Request for OM SDK JS failed.")
                    }
                }
            }

            // Ad loading is moved to the main thread, taking the response, this client and the
            // script content, which may be null.
            Handler(Looper.getMainLooper()).post(NativeAdLoadTask(adResponseData, client, omsdkJsContent))
        }

        override fun onUrlLoaded(url: URL, cookie: String) {
            // The measurement records the unit id, the host the request went to and the logging
            // flag, before the response timing starts.
            client.measurement.adRequestParams = RequestInfoData(
                client.adUnitId,
                url.host,
                client.loggingEnabled
            )
            client.measurement.deviceInfo.cookieValue = cookie
            client.measurement.recordEnd(LatencyPhase.PRE_PROCESSING_TIME) // 手前の計測を終了する
            client.measurement.recordStart(LatencyPhase.RESPONSE_TIME)  // 計測を開始する
        }

        /**
         * A 200 status here means the server answered but the request still failed, so it is
         * reported as AD_REQUEST_ERROR. The three listed statuses add no suffix, while any other
         * status is appended to the message. For example, 404 gives UNEXPECTED_HTTP_STATUS with
         * the message errorCode.message + ": 404".
         */
        override fun onRequestError(responseCode: Int, httpErrorCode: Int, description: String) {
            val errorCode: YJAdErrorCode
            val desc: String?
            when(responseCode) {
                HttpURLConnection.HTTP_OK ->
                {
                    errorCode = YJAdErrorCode.AD_REQUEST_ERROR
                    desc = null
                }
                HttpURLConnection.HTTP_UNAUTHORIZED ->
                {
                    errorCode = YJAdErrorCode.ACCESSTOKEN_AUTHENTICATION_ERROR
                    desc = null
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR ->
                {
                    errorCode = YJAdErrorCode.AD_SERVER_ERROR
                    desc = null
                }
                else -> {
                    errorCode = YJAdErrorCode.UNEXPECTED_HTTP_STATUS
                    desc = ": $responseCode"
                }
            }
            val errorMessage = errorCode.message + (desc ?: "")
            val error = YJAdSdkErrorInfo(errorCode.code, errorMessage)
            // The listener is told first; onRequestFinished then stores the same code and message
            // and sends the measurement.
            client.notifyError(error)
            client.onRequestFinished(null, errorCode.code, errorMessage)
        }
    }

    /**
     * 広告リクエストに付与するパラメーターを追加する
     */
    fun addParameter(parameter: String, value: String) {
        // Adding an existing key replaces its value. The map is read when loadAd builds the
        // request.
        customParams[parameter] = value
    }

    /**
     * 保持している広告を破棄する
     */
    @Synchronized
    fun clearAds() {
        // The iterator is dropped first, so hasNextAd reports false. The list is emptied before
        // the reference goes, so any other holder of that list also sees it empty.
        adIterator = null
        adList?.clear()
        adList = null
    }

    /**
     * リスナにエラーをメインスレッドで通知する
     */
    internal fun notifyError(errorInfo: YJAdSdkErrorInfo) {
        // With no listener set, the error is discarded. Otherwise it is delivered on the main
        // looper, whatever thread called this.
        adRequestListener?.let { listener ->
            Handler(Looper.getMainLooper()).post(
                AdRequestErrorRunnable(
                    listener,
                    errorInfo
                )
            )
        }
    }

    /**
     * 計測情報を記録し、計測結果を送信する
     */
    fun onRequestFinished(
        adResponseData: AdResponseData?,
        errorCode: Int?,
        errorMessage: String?
    ) {
        // The response info captures the current adList size, which is null when no list is held.
        if (adResponseData != null) {
            // 計測対象に記録しておく項目
            measurement.adResponseData = ResponseInfoData(adResponseData, adList?.size)
        }
        // Error info is stored only when both the code and the message are present.
        if((errorCode != null) && (errorMessage != null)) {
            measurement.errorInfo = ErrorInfoData(errorCode, errorMessage)
        }

        // ログ対象フラグが立っているものを一つ取得する
        val logTargetAdData = adList?.let { list ->
            list.find { it.isLogTarget }
        }
        // 計測の終了と、送信
        measurement.recordEnd(LatencyPhase.POST_PROCESSING_TIME)
        measurement.recordEnd(LatencyPhase.TOTAL_TIME)
        measurement.sendMeasurement()
    }

    /**
     * 次の広告があるかどうか
     */
    fun hasNextAd(): Boolean {
        // Returns false both when no ads are held and when every ad has already been returned.
        return adIterator?.hasNext() ?: false
    }

    /**
     * 次の広告を取得し、インプレッションビーコンを送信する
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun nextAd(): YJNativeAdData? {
        // Returns null when no iterator is held. Check hasNextAd first, because next() on an
        // exhausted iterator throws under the Iterator contract.
        val data = adIterator?.next() ?: return null

        val impsUrl = data.impsUrl
        if (impsUrl == null) {
            AdLogger.debug("imps_url does not exist")
        } else if (impsUrl.isBlank()) {
            AdLogger.debug("imps_url is an empty string")
        } else {
            // The headers carry the fixed SDK name and version string. When beaconId is set, it
            // becomes the cookie value.
            val builder = RequestHeaderBuilder(impsUrl, "YJAd-ANDROID", "9.1.0")
            beaconId?.let { builder.cookieValue = it }

            // Each ad taken through nextAd sends its impression beacon here, so taking an ad
            // counts as an impression.
            BeaconSender.send(BeaconRequest(impsUrl, builder.buildHeaders(), null, false))
        }

        // Each non-blank extra URL gets its own beacon with the same header rules. Blank entries
        // are skipped, and a null list sends nothing.
        data.exImpsUrl?.let { exImpsUrl ->
            exImpsUrl.filterNot { it.isBlank() }.forEach { _url ->
                val builder = RequestHeaderBuilder(_url, "YJAd-ANDROID", "9.1.0")
                beaconId?.let { builder.cookieValue = it }

                BeaconSender.send(BeaconRequest(_url, builder.buildHeaders(), null, false))
            }
        }

        return data
    }

    /**
     * ログを出す場合は true
     */
    fun setLoggingEnabled(enabled: Boolean) {
        // Unlike writing the field directly, this also switches AdLogger's debug output, which is
        // an AdLogger setting and not a per-client one.
        loggingEnabled = enabled
        AdLogger.debugEnabled = enabled
    }

    /**
     * 広告をリクエストする
     */
    fun loadAd() {
        // No advertising id is passed, so adId stays null.
        startAdRequest(this)
    }
}
