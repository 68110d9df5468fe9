/*
 * Sends blocking HTTP POST requests to the feedback endpoints held in FeedbackData and turns each
 * result into listener callbacks. sendFeedback, sendEnquete and fetchStatus each check their URL,
 * build a JSON body with buildRequestBody (fetchStatus sends none), and hand post a private
 * adapter wrapping the caller's listener. post opens the connection, writes the body, connects and
 * reads the status and body. Failures before a usable response go out as onError(null) or
 * onTimeout, and everything else goes through RawResponseListener.onResponse. Each adapter then
 * judges success by status code: 204 for feedback and enquete, 200 for status, whose body is also
 * parsed.
 */
package jp.co.weltalin.android.ads.feedback.api

import android.content.Context
import android.webkit.URLUtil
import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.data.FeedbackData
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * フィードバック送信・ステータス取得のためのクラスです。
 *
 * @param feedbackData フィードバック送受信に必要なAPI・クエリパラメータ
 */
internal class FeedbackApi(context: Context, private val feedbackData: FeedbackData) {
    companion object {
        // in seconds
        private const val DEFAULT_TIMEOUT = 20
        // milli seconds
        private const val MILLI_SEC = 1000
        /**
         * 20 * 1000 = 20000 milliseconds, the unit HttpURLConnection timeouts take; the same value
         * serves as both read and connect timeout.
         */
        private const val TIMEOUT = (DEFAULT_TIMEOUT * MILLI_SEC)
        // default code
        private const val DEFAULT_CODE = 0
    }

    /**
     * JSON形式のリクエストBodyを作成する関数です。
     */
    internal fun buildRequestBody(paramsM: String?, paramsO: String?, enqCode: Int?): String? {
        // Null arguments are left out, so three nulls give "{}", while paramsM = "a" with enqCode
        // = 3 gives {"m":"a","qn":3}. The return inside onSuccess leaves the whole function, so
        // the warning and null below are reached only when building the JSON threw.
        runCatching {
            JSONObject().apply {
                paramsM?.let { put("m", paramsM) }
                paramsO?.let { put("o", paramsO) }
                enqCode?.let { put("qn", enqCode) }
            }.toString()
        }.onSuccess { res ->
            return res
        }
        AdLogger.warn("Failed to build request body JSON")
        return null
    }

    /**
     * フィードバック API へリクエストを送る関数
     *
     * @param url APIのエンドポイントのURL
     * @param body JSON形式のリクエスト Body
     * @param listener コールバックリスナー
     */
    internal fun post(
            url: String,
            body: String?,
            listener: RawResponseListener
    ) {
        // Everything runs on the calling thread, which blocks until the response is read, and
        // every listener callback is made from inside this call before it returns.
        AdLogger.debug("[ START FEEDBACK API REQUEST ]")

        // URL（よくない書式のURLが渡された場合に発生）
        val requestUrl = runCatching { URL(url) }.getOrElse {
            AdLogger.warn("Invalid URL: $url")
            listener.onError(statusCode = null)
            return
        }

        AdLogger.debug("URL: $url")

        // HTTPS URLs get an HttpsURLConnection and any other scheme is cast to HttpURLConnection,
        // so a scheme such as ftp makes the cast throw and ends in onError(null).
        val connection: HttpURLConnection = runCatching {
            if (URLUtil.isHttpsUrl(url)) {
                requestUrl.openConnection() as HttpsURLConnection
            } else {
                requestUrl.openConnection() as HttpURLConnection
            }
        }.getOrElse {
            AdLogger.warn("URL is Not http or https: $url")
            listener.onError(statusCode = null)
            return
        }

        // POSTのみ対応
        val method = runCatching { "POST" }.getOrElse {
            AdLogger.warn("Invalid Method")
            listener.onError(statusCode = null)
            return
        }
        connection.requestMethod = method

        // A-Cookie
        val aCookie = runCatching {
            // The class is looked up by reflection and its no-argument static method is called; if
            // the class is missing or the result is not a String, aCookie is null and no Cookie
            // header is set, and a blank value is logged but not sent.
            Class.forName("jp.co.weltalin.android.ads.acookie.YJACookieLibrary")
                    .getMethod("getValueWithName").invoke(null) as? String
        }.getOrNull()?.also {
            if (it.isNotBlank()) {
                connection.setRequestProperty("Cookie", it)
            }
        }
        AdLogger.debug("A-Cookie: $aCookie")

        // Only a non-blank body is written, with the Content-Type header and timeouts applied
        // first; getting outputStream opens the connection, so any failure in this block, a
        // timeout included, ends in onError(null) rather than onTimeout.
        if (body.isNullOrBlank().not()) {
            if (runCatching {
                        connection.apply {
                            readTimeout = TIMEOUT
                            connectTimeout = TIMEOUT
                            doOutput = true
                            // Content-Typeヘッダー指定
                            setRequestProperty("Content-Type", "application/json")

                            // リクエストボディの書き込み
                            OutputStreamWriter(connection.outputStream).also {
                                it.write(body)
                                it.flush()
                                it.close()
                            }
                        }

                        AdLogger.debug("Request body: $body")
                    }.isFailure) {
                AdLogger.warn("Feedback request body error")
                connection.disconnect()
                listener.onError(statusCode = null)
                return
            }
        }

        // タイムアウト設定（読み取りタイムアウトと接続タイムアウトは今のところ同じ値で）
        val readTimeoutValue = runCatching { TIMEOUT }.getOrElse { e ->
            AdLogger.warn("Invalid readTimeout value: $e")
            listener.onError(statusCode = null)
            return
        }
        // These assignments run on every path, so fetchStatus requests, which skip the body block
        // above, also get the 20000 ms timeouts before connecting.
        connection.readTimeout = readTimeoutValue

        val connectTimeoutValue = runCatching { TIMEOUT }.getOrElse { e ->
            AdLogger.warn("Invalid connectTimeout value: $e")
            listener.onError(statusCode = null)
            return
        }
        connection.connectTimeout = connectTimeoutValue

        // 接続
        runCatching { connection.connect() }.onFailure { e ->
            if (e is SocketTimeoutException) {
                // Only a SocketTimeoutException thrown by connect() becomes onTimeout; timeouts
                // while writing the body or reading the status give onError(null), and during the
                // body read they give a null body.
                AdLogger.warn("Feedback request Timeout")
                connection.disconnect()
                listener.onTimeout()
                return
            }

            AdLogger.warn("Feedback request error")
            connection.disconnect()
            listener.onError(statusCode = null)
            return
        }

        // ステータスコード（ここで接続する場合もある）。応答が不正な場合は -1 になり得る
        val code: Int? = runCatching { connection.responseCode }.getOrElse {
            // Any exception while waiting for the status line, a read timeout included, is
            // reported as onError(null).
            AdLogger.warn("get response code error")
            connection.disconnect()
            listener.onError(statusCode = null)
            return
        }

        AdLogger.debug("status code: $code")

        // -1, 400 and 500 end here with that code passed to onError; every other code, 404 or 503
        // included, goes on to read the body and reaches onResponse.
        when (code) {
            -1, HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                connection.disconnect()
                listener.onError(statusCode = code)
                return
            }
            else -> {
                // body 作成
                var reader: BufferedReader? = null

                // 文字列として読み取ったレスポンス
                val sb = StringBuilder()

                // For codes of 400 and above inputStream throws, so a 404 yields result = null and
                // onResponse(404, null); a failure mid-read likewise drops any partial text.
                // readLine strips line breaks, so a multi-line body arrives joined into one line.
                val result: String? =
                        try {
                            // レスポンスを読むリーダーをインスタンス化
                            reader = BufferedReader(InputStreamReader(connection.inputStream))

                            // 1行ずつ読み込み
                            while (true) {
                                val text = reader.readLine() ?: break
                                sb.append(text)
                            }

                            // 文字列に変換
                            sb.toString()
                        } catch (e: Throwable) {
                            null
                        }

                // 閉じる
                try {
                    // reader stays null when inputStream threw, leaving nothing to close; a
                    // failure while closing is only logged and the response is still delivered.
                    reader?.close()
                } catch (e: IOException) {
                    AdLogger.warn("Failed to close reader")
                    AdLogger.warn(e.toString())
                }

                AdLogger.debug("Response body: $result")

                AdLogger.debug("[ FINISH FEEDBACK API REQUEST ]")

                // The listener runs before the disconnect below, so the connection is still open
                // while the adapter handles the response.
                listener.onResponse(statusCode = code, body = result)

                // 閉じる
                connection.disconnect()
            }
        }
    }

    /**
     * フィードバックを送る（レコメンドブロック追加・削除）関数
     */
    fun sendFeedback(listener: FeedbackListener) {
        // The non-null assertion below relies on this check having rejected a null URL, so a null
        // or blank URL never reaches post.
        if (isInvalidUrl(feedbackData.blockApiUrl)) {
            AdLogger.warn("Invalid feedback block URL: ${feedbackData.blockApiUrl}")
            listener.onError(statusCode = null)
            return
        }

        // The body carries paramsM and paramsO with no qn entry, and only a 204 reply counts as
        // success through FeedbackListenerAdapter.
        post(
                url = feedbackData.blockApiUrl!!,
                body = buildRequestBody(
                        paramsM = feedbackData.paramsM,
                        paramsO = feedbackData.paramsO,
                        enqCode = null
                ),
                listener = FeedbackListenerAdapter(listener)
        )
    }

    /**
     * アンケートを送る関数
     *
     * @param requestData アンケート情報
     * @param listener コールバックリスナー
     */
    fun sendEnquete(requestData: FeedbackApiEnqueteRequestData, listener: EnqueteListener) {
        if (isInvalidUrl(feedbackData.enqueteApiUrl)) {
            AdLogger.warn("Invalid feedback enquete URL: ${feedbackData.enqueteApiUrl}")
            listener.onError(statusCode = null)
            return
        }

        // Same flow as sendFeedback, but requestData.enquete is added as qn, so with non-null
        // params the body holds all three keys.
        post(
                url = feedbackData.enqueteApiUrl!!,
                body = buildRequestBody(
                        paramsM = feedbackData.paramsM,
                        paramsO = feedbackData.paramsO,
                        enqCode = requestData.enquete
                ),
                listener = EnqueteListenerAdapter(listener)
        )
    }

    /**
     * フィードバック状態を取得する
     *
     * @param listener コールバックリスナー
     */
    fun fetchStatus(listener: StatusListener) {
        if (isInvalidUrl(feedbackData.statusApiUrl)) {
            AdLogger.warn("Invalid feedback status URL: ${feedbackData.statusApiUrl}")
            listener.onError(statusCode = null)
            return
        }

        // A null body means nothing is written and no Content-Type is set, so the POST goes out
        // empty; success needs a 200 reply.
        post(
                url = feedbackData.statusApiUrl!!,
                body = null,
                listener = StatusListenerAdapter(listener)
        )
    }

    /**
     * URLが未設定または空白のみかを判定する
     */
    internal fun isInvalidUrl(url: String?): Boolean {
        // Only null, empty or whitespace-only strings are rejected; a malformed URL passes and
        // later fails inside post with onError(null).
        return url.isNullOrBlank()
    }

    /**
     * フィードバック送信レスポンス処理
     */
    private class FeedbackListenerAdapter(
            private val listener: FeedbackListener
    ) : RawResponseListener {

        override fun onResponse(statusCode: Int?, body: String?) {
            // Only 204 counts as success, so even a 200 is reported through onError(200), and the
            // response body is ignored.
            if (statusCode != HttpURLConnection.HTTP_NO_CONTENT) {
                listener.onError(statusCode = statusCode)
                return
            }

            listener.onSuccess(statusCode = statusCode)
        }

        override fun onTimeout() {
            listener.onTimeout()
        }

        override fun onError(statusCode: Int?) {
            listener.onError(statusCode)
        }
    }

    /**
     * アンケート送信レスポンス処理
     */
    private class EnqueteListenerAdapter(
            private val listener: EnqueteListener
    ) : RawResponseListener {

        override fun onResponse(statusCode: Int?, body: String?) {
            // Same rule as FeedbackListenerAdapter: anything but 204, such as 200, becomes onError
            // with that code.
            if (statusCode != HttpURLConnection.HTTP_NO_CONTENT) {
                listener.onError(statusCode = statusCode)
                return
            }

            listener.onSuccess(statusCode = statusCode)
        }

        override fun onTimeout() {
            listener.onTimeout()
        }

        override fun onError(statusCode: Int?) {
            listener.onError(statusCode)
        }
    }

    /**
     * ステータス取得レスポンス処理
     */
    private class StatusListenerAdapter(
            private val listener: StatusListener
    ) : RawResponseListener {

        override fun onResponse(statusCode: Int?, body: String?) {
            // Only 200 is accepted; other codes reach onError here, and failures before any
            // response arrive through onError or onTimeout below.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                listener.onError(statusCode = statusCode)
                return
            }

            // A null body leaves responseBody null, while a blank body or invalid JSON gives both
            // fields null. A missing key or unreadable value makes getBoolean throw JSONException,
            // so both fields become null rather than just one.
            val responseBody = body?.let {
                if (body.isBlank()) {
                    AdLogger.warn("Response body is blank")
                    ResponseBody(bl = null, en = null)
                } else {
                    try {
                        JSONObject(body).let { json ->
                            ResponseBody(
                                    bl = json.getBoolean("bl"),
                                    en = json.getBoolean("en")
                            )
                        }
                    } catch (e: JSONException) {
                        AdLogger.warn("Failed to parse response body JSON")
                        ResponseBody(bl = null, en = null)
                    }
                }
            }

            // statusData is always non-null here, even when both fields are null, so callers must
            // check bl and en one by one.
            listener.onStatus(
                    statusCode = statusCode,
                    statusData = FeedbackApiStatusResponseData(
                            bl = responseBody?.bl,
                            en = responseBody?.en
                    )
            )
        }

        override fun onTimeout() {
            listener.onTimeout()
        }

        override fun onError(statusCode: Int?) {
            listener.onError(statusCode)
        }
    }

    /**
     * レスポンスのBody (bl, en)
     */
    private data class ResponseBody(val bl: Boolean?, val en: Boolean?)
}
