/*
 * Collects per-phase latencies, request, response and error details, and device data for one ad
 * flow, then sends them as a JSON stream payload. recordStart and recordEnd fill latencyData.
 * Callers set adRequestParams, adResponseData or errorInfo before calling sendMeasurement.
 * sendMeasurement picks an error record for a not-yet-seen error code, or otherwise a latency
 * record sent to the response's latencyLogUrl. createLogData and createStreamJson shape the body.
 * The sender runs on TaskExecutor when possible, or else on a new Thread.
 */
package jp.co.weltalin.android.ads.clientmeasurement

import android.content.Context
import android.os.Build
import jp.co.weltalin.android.ads.adrequest.VideoSdkVersionReader
import jp.co.weltalin.android.ads.core.TaskExecutor
import measurement.request.RequestSender
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.RejectedExecutionException

/**
 * 広告計測のレイテンシを記録し、計測データを送信する
 */
internal class MeasurementReporter(context: Context) {
    val context: Context = context
    val latencyData: LatencyRecorder = LatencyRecorder()
    var adRequestParams: RequestInfoData? = null
    var errorInfo: ErrorInfoData? = null
    var adResponseData: ResponseInfoData? = null

    val deviceInfo: DeviceInfoData = DeviceInfoData(null)


    fun recordStart(item: LatencyPhase) {
        // Only the first start per phase counts, so a repeated start cannot move the beginning of
        // the measured span.
        if (latencyData.startTimes[item] != null) {
            return
        }
        latencyData.startTimes[item] = System.currentTimeMillis()
    }

    /**
     * 終了時刻設定
     *
     * @param item [LatencyPhase]
     */
    fun recordEnd(item: LatencyPhase) {
        val startDate = latencyData.startTimes[item]
        // Stores a value only when a start exists and getLatency has none yet. An end without a
        // start, or a second end, changes nothing. For example, a start at 1000 ms and an end at
        // 1350 ms store 350.
        if (null != startDate && latencyData.getLatency(item) == null) {
            val mill = System.currentTimeMillis() - startDate
            latencyData.latencies[item] = mill
        }
    }

    /**
     * 計測データをサーバーに送信
     */
    fun sendMeasurement() {

        val url: String
        val dicString: String

        val logError = errorInfo
        val logRespose = adResponseData
        var canSendError = false
        if (logError != null) {
            // Each error code is sent only the first time it reaches this check. A repeated code
            // falls through to the latency branch instead.
            if (CodeListHolder.codes.contains(logError.errorCode).not()) {
                canSendError = true
                CodeListHolder.codes.add(logError.errorCode)
            }
        }
        if (canSendError && logError != null) {

            val data = createLogData()
            data.put(MeasurementParameter.ERROR_CODE.key, logError.errorCode)
            data.put(MeasurementParameter.ERROR_MESSAGE.key, logError.message)
            dicString = createStreamJson("client_measurement_error", data)
            url = "https://metrics.example/api/v1/stream"

        } else if (logRespose?.latencyLogUrl.isNullOrBlank()) {

            // Nothing is sent when there is no new error and no latencyLogUrl, including when
            // adResponseData is null.
            return
        } else {

            url = logRespose?.latencyLogUrl ?: ""
            dicString = createStreamJson("client_measurement", createLogData())
        }
        val requestInfo = ClientMeasurementRequestData(url, dicString)

        val requestSender = RequestSender(requestInfo)

        // 実行キューが使えないか受け付けられないときは別スレッドで送信する
        if (TaskExecutor.releaseIfStopped()) {
            // A false result from releaseIfStopped, or a rejected submit, sends the request on a
            // dedicated thread instead.
            try {
                TaskExecutor.submit(requestSender)
            } catch (e: RejectedExecutionException) {
                Thread(requestSender).start()
            }
        } else {
            Thread(requestSender).start()
        }
    }

    /**
     * 送信する計測データを作成
     */
    private fun createLogData(): JSONObject {
        // Copies the nullable properties into locals. Missing request or response values become ""
        // or -1.
        val requestInfo = adRequestParams
        val responseInfo = adResponseData
        val data = JSONObject()
        data.put(MeasurementParameter.APP_ADSDK_VERSION.key, "9.1.0")
        data.put(MeasurementParameter.APP_VADSDK_VERSION.key, VideoSdkVersionReader.getVideoSdkVersion())
        data.put(MeasurementParameter.APP_ID.key, context.packageName)
        // A null versionName is sent as an empty string.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        data.put(MeasurementParameter.APP_VERSION.key, versionName ?: "")
        data.put(MeasurementParameter.DEVICE_OS.key, "Android")
        data.put(MeasurementParameter.DEVICE_OS_VERSION.key, Build.VERSION.RELEASE)
        data.put(MeasurementParameter.DEVICE_NAME.key, Build.MODEL)
        data.put(MeasurementParameter.DEVICE_NETWORK.key, deviceInfo.network ?: "")
        data.put(MeasurementParameter.ADREQUEST_ADUNIT_ID.key, requestInfo?.adUnitId ?: "")
        data.put(MeasurementParameter.ADREQUEST_URL_HOST.key, requestInfo?.urlHost ?: "")
        // org.json's put removes the key for a null value, so isTest is omitted entirely when
        // adRequestParams is null.
        data.put(MeasurementParameter.ADREQUEST_IS_TEST.key, requestInfo?.isTest)
        data.put(MeasurementParameter.ADREQUEST_REQUEST_ID.key, responseInfo?.requestId ?: "")
        data.put(MeasurementParameter.ADREQUEST_ADTYPE.key, responseInfo?.adtype ?: "")
        data.put(MeasurementParameter.ADREQUEST_AD_NUM.key, responseInfo?.adNum ?: -1)
        data.put(MeasurementParameter.ADREQUEST_RESPONSE_CODE.key, responseInfo?.responseCode ?: -1)
        data.put(MeasurementParameter.AD_DESIGN_CODE.key, "")
        // Latencies are sent as Int, or -1 when unrecorded. For example, a phase that was started
        // but never ended reports -1.
        data.put(MeasurementParameter.LATENCY_PRE_PROCESSING_TIME.key,
            latencyData.getLatency(LatencyPhase.PRE_PROCESSING_TIME)?.toInt() ?: -1)
        data.put(MeasurementParameter.LATENCY_RESPONSE_TIME.key,
            latencyData.getLatency(LatencyPhase.RESPONSE_TIME)?.toInt() ?: -1)
        data.put(MeasurementParameter.LATENCY_POST_PROCESSING_TIME.key,
            latencyData.getLatency(LatencyPhase.POST_PROCESSING_TIME)?.toInt() ?: -1)
        data.put(MeasurementParameter.LATENCY_TOTAL_TIME.key,
            latencyData.getLatency(LatencyPhase.TOTAL_TIME)?.toInt() ?: -1)
        return data
    }

    /**
     * 計測データを送信用のJSON文字列にまとめる
     */
    private fun createStreamJson(type: String, data: JSONObject): String {
        // Produces {"r":[{"p":"appadsdk","d":type,"data":data}],"tk":...}: a single record wrapped
        // in an array, next to the token.
        val record = JSONObject()
        record.put("p", "appadsdk")
        record.put("d", type)
        record.put("data", data)
        val records = JSONArray()
        records.put(record)
        val json = JSONObject()
        json.put("r", records)
        json.put("tk", "YOUR_STREAM_TOKEN")
        return json.toString()
    }

    companion object
}
