/*
 * Sends blocking POST requests through one OkHttpClient built at construction and returns the
 * response body as text. Each request passes the header interceptor, then the redirect
 * interceptor, then a body logger if logging was on at construction. Because the logger comes
 * last, its output shows the final headers. A non-2xx reply becomes an HttpException that carries
 * the status and error body. InterruptedIOException and NetworkException pass through unchanged,
 * and any other exception inside the call is wrapped in NetworkException.
 */
package jp.co.weltalin.android.yjvoice2.internal.apicaller

import financeserver.StandInRedirect
import jp.co.weltalin.android.yjvoice2.internal.utils.VoiceRecognizerLoggerProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.InterruptedIOException

internal class DefaultHttpClient(headers: Map<String, String>) : HttpClient {

    private val okHttpClient: OkHttpClient

    init {
        okHttpClient = OkHttpClient.Builder().apply {
            addInterceptor(HeaderInterceptor(headers))
            // Runs and tests send the voice API requests to the stand-in server named by
            // finance.server, as the app's own OkHttp clients do.
            addInterceptor(StandInRedirect.INSTANCE)
        }.run {
            // This is checked once, so turning logging on later has no effect on an existing
            // client.
            if (VoiceRecognizerLoggerProvider.logger.isEnabled()) {
                val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        VoiceRecognizerLoggerProvider.logger.logMessage(message)
                    }
                })
                // BODY level logs full request and response bodies along with every header,
                // including those set from the map.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                addInterceptor(loggingInterceptor)
            }
            this
        }.build()
    }

    override fun post(contentType: String, url: String, body: String): String {
        // Kotlin's toByteArray encodes the string as UTF-8.
        return postBytes(contentType, url, body.toByteArray())
    }

    override fun postBytes(contentType: String, url: String, body: ByteArray): String {
        // toMediaType runs outside the try, so a malformed content type throws
        // IllegalArgumentException unwrapped.
        val requestBody = body.toRequestBody(contentType.toMediaType())
        try {
            // execute blocks the calling thread until the reply arrives or the call fails.
            val response = okHttpClient.newCall(
                Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build()
            ).execute()

            val responseBody = response.body
            // isSuccessful covers status codes 200 to 299.
            return if (response.isSuccessful && responseBody != null) {
                responseBody.string()
            } else {
                // Reading the body with string() also closes it.
                val errorBody = responseBody?.string()
                // HttpException extends NetworkException, so the catch below rethrows it
                // unchanged.
                throw HttpException(response.code, errorBody, null)
            }
        } catch (e: Exception) {
            // InterruptedIOException, which includes socket timeouts, passes through unwrapped, so
            // callers can tell timeouts and interrupts apart from other failures.
            when (e) {
                is InterruptedIOException,
                is NetworkException -> throw e
                else -> throw NetworkException(cause = e)
            }
        }
    }

    override fun closeIdleConnections() {
        // Idle connections are removed and their sockets closed; connections still carrying a
        // call are left alone.
        okHttpClient.connectionPool.evictAll()
    }
}
