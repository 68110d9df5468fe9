package jp.co.weltalin.android.yjvoice2.internal.apicaller

import jp.co.weltalin.android.yjvoice2.internal.utils.VoiceRecognizerLoggerProvider
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.Util
import okhttp3.internal.connection.RealConnectionPool
import okhttp3.logging.HttpLoggingInterceptor
import java.io.InterruptedIOException

internal class DefaultHttpClient(headers: Map<String, String>) : HttpClient {

    private val okHttpClient: OkHttpClient

    init {
        okHttpClient = OkHttpClient.Builder().apply {
            a(HeaderInterceptor(headers))
        }.run {
            // Traffic is logged only when the logger is loggable. Level.BODY includes request and
            // response bodies.
            if (VoiceRecognizerLoggerProvider.logger.isLoggable()) {
                val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        VoiceRecognizerLoggerProvider.logger.log(message)
                    }
                })
                loggingInterceptor.c(HttpLoggingInterceptor.Level.BODY)
                a(loggingInterceptor)
            }
            this
        }.build()
    }

    override fun post(contentType: String, url: String, body: String): String {
        // Kotlin's toByteArray() encodes the string as UTF-8.
        return postBytes(contentType, url, body.toByteArray())
    }

    override fun postBytes(contentType: String, url: String, body: ByteArray): String {
        val requestBody = body.toRequestBody(MediaType.Companion.a(contentType))
        try {
            val response = okHttpClient.newCall(
                Request.Builder()
                    .j(url)
                    .g(requestBody)
                    .b()
            ).e()

            val responseBody = response.u
            // Only a successful response with a body returns text. Otherwise HttpException carries
            // the status and the error body, which may be null.
            return if (response.c() && responseBody != null) {
                responseBody.d()
            } else {
                val errorBody = responseBody?.d()
                throw HttpException(response.r, errorBody, null)
            }
        } catch (e: Exception) {
            // InterruptedIOException, including timeouts, and NetworkException, including
            // HttpException, pass through as they are. Anything else is wrapped in
            // NetworkException.
            when (e) {
                is InterruptedIOException,
                is NetworkException -> throw e
                else -> throw NetworkException(cause = e)
            }
        }
    }

    override fun closeIdleConnections() {
        okHttpClient.r.a.cleanupWhenShutdown()
    }

    private fun RealConnectionPool.cleanupWhenShutdown() {
        val iterator = d.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()
            // Only a short step runs under each connection's lock. The value taken there is
            // handled after the lock is released.
            val socketToClose = synchronized(connection) {
                if (connection.o.isEmpty()) {
                    iterator.remove()
                    connection.i = true
                    connection.c!!
                } else {
                    null
                }
            }

            socketToClose?.let {
                Util.e(it)
            }
        }

        if (d.isEmpty()) {
            b.a()
        }
    }
}
