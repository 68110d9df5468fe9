/*
 * Sends GET or form-encoded POST requests through OkHttp and keeps the last response in public
 * fields: status, headers, server time, cookies and body. Each send call builds a new client from
 * timeoutMillis, interceptor and authenticator, so these must be set before calling. Both send
 * paths run the call synchronously and pass the response to storeResponse, which overwrites the
 * fields. An instance therefore holds one response at a time, and callers read the fields after
 * the send returns.
 */
package app.http.client

import app.tracking.util.LogLevel2
import financeserver.StandInRedirect
import jp.co.weltalin.cybevio.core.http.HttpHeaders
import jp.co.weltalin.cybevio.core.http.HttpParameters
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.concurrent.TimeUnit

open class HttpRequester2 {
    /**
     * Replaced by a new client on every send call.
     */
    @JvmField var client: OkHttpClient? = null
    /**
     * In milliseconds, applied to both the connect and the read timeout.
     */
    @JvmField var timeoutMillis = DEFAULT_TIMEOUT_MS
    @JvmField var interceptor: Interceptor? = null
    @JvmField var statusCode = 0
    @JvmField var statusMessage = ""
    /**
     * Seconds since the epoch taken from the Date header, or 0 when the response had none.
     */
    @JvmField var serverTime = 0L
    @JvmField var setCookies: List<String>? = null
    @JvmField var body = ""
    @JvmField var responseHeaders = HttpHeaders()
    @JvmField var authenticator: Authenticator? = null

    fun buildClient(): OkHttpClient {
        LogLevel2.info(RetryHelper::class.java.simpleName, "release")
        val protocols = listOf(Protocol.HTTP_1_1)
        // Only HTTP/1.1 is used and redirects are not followed, so a 3xx response is stored as is.
        // Runs and tests send the requests to the stand-in server named by finance.server.
        return OkHttpClient.Builder()
            .protocols(protocols)
            .followRedirects(false)
            .followSslRedirects(false)
            .connectTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .run { interceptor?.let { return@run addInterceptor(it) } ?: this }
            .run {
                // When no authenticator is set, the builder is left unchanged. A configured
                // interceptor is added before StandInRedirect, so it runs first.
                authenticator?.let { return@run authenticator(it) }
                    ?: this
            }
            .addInterceptor(StandInRedirect.INSTANCE)
            .build()
    }

    @Throws(java.io.IOException::class)
    open fun sendGet(url: String, parameters: HttpParameters?, headers: HttpHeaders?) {
        client = buildClient()

        val urlWithParameters =
            if (parameters == null) url else StringBuilder(url)
                .append(parameters.toQueryString().run { if (this.trim { it <= ' ' }.isNotEmpty()) "?$this" else "" })
                .toString()

        // With null headers, an empty HttpHeaders supplies the header set.
        val httpHeaders = headers?.toHeaders() ?: HttpHeaders().toHeaders()

        val request = Request.Builder()
            .url(urlWithParameters)
            .headers(httpHeaders)
            .build()

        (client!!.newCall(request) as RealCall)
            .execute().use { response ->
                storeResponse(response)
            }
    }

    @Throws(java.io.IOException::class)
    open fun sendPost(url: String, parameters: HttpParameters?, headers: HttpHeaders?) {
        client = buildClient()
        // Parameters with a null value are skipped; the others are added in the order of
        // parameters.keys.
        val formBody = FormBody.Builder()
        if (parameters != null) {
            for (key in parameters.keys) {
                val value = parameters[key] ?: continue
                formBody.add(key, value)
            }
        }
        val bodyRequest: FormBody = formBody.build()
        val request = Request.Builder().url(url).post(bodyRequest)
        // addHeader appends rather than replaces, and headers with a null value are skipped.
        if (headers != null) {
            for (key in headers.keys) {
                val value = headers[key] ?: continue
                request.addHeader(key, value)
            }
        }
        (client!!.newCall(request.build()) as RealCall)
            .execute().use { response ->
                storeResponse(response)
            }
    }

    /**
     * Runs inside the caller's use block, so the body is read here before the response is closed.
     */
    fun storeResponse(response: Response) {
        statusMessage = response.message
        statusCode = response.code
        val okHttpHeaders = response.headers
        val headers = HttpHeaders()
        // The case-insensitive TreeSet merges names that differ only in case, such as "Set-Cookie"
        // and "set-cookie". Each name then gets OkHttp's last value for it, which is why cookies
        // are read separately with values().
        val incomingHeaders: Set<String> =
            TreeSet(String.CASE_INSENSITIVE_ORDER).run {
                var index = 0
                val size: Int = okHttpHeaders.size
                while (index < size) {
                    add(okHttpHeaders.name(index))
                    index += 1
                }
                Collections.unmodifiableSet(this)
            }
        for (name in incomingHeaders) {
            headers.put(name, okHttpHeaders[name])
        }
        // Status and headers are already replaced at this point, even if the Date parse below
        // throws.
        responseHeaders = headers
        // Seconds since the epoch from the Date header, or 0 when there is none. An unparsable Date becomes
        // IllegalArgumentException, leaving cookies and body from the previous response.
        serverTime = try {
            // The pattern is the HTTP date form. For example, "Sun, 06 Nov 1994 08:49:37 GMT"
            // parses to 784111777000 ms, then divides to 784111777. Locale.US keeps English day
            // and month names parseable whatever the device locale.
            response.header("date")?.run {
                SimpleDateFormat(
                    "EEE',' dd MMM yyyy HH:mm:ss zzz",
                    Locale.US
                ).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                    calendar = GregorianCalendar()
                }.parse(this).time / 1000L
            } ?: 0L
        } catch (e: ParseException) {
            throw IllegalArgumentException(e)
        }
        // Holds every Set-Cookie value in order, or an empty list when there are none.
        setCookies = okHttpHeaders.values("Set-Cookie")
        // The previous body is kept when the response has none.
        response.body?.let { this.body = it.string() }
    }

    companion object {
        /**
         * 30 seconds.
         */
        private const val DEFAULT_TIMEOUT_MS = 30000
    }
}
