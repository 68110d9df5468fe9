/*
 * Downloads the body of one fixed URL as a string over OkHttp. The client is built once in the
 * constructor with 10-second connect and read timeouts, redirect following, the StandInRedirect
 * interceptor and a small disk cache; each get then runs one blocking request on the calling
 * thread. Failures leave get only as EmgException with code 1.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.infra

import android.content.Context

import financeserver.StandInRedirect

import java.io.File
import java.util.concurrent.TimeUnit

import jp.co.weltalin.android.appnativeemg.appnativeemg.exception.EmgException
import jp.co.weltalin.android.appnativeemg.appnativeemg.logger.LoggerProvider

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall

class NetworkDataSource(context: Context, private val url: String) : DataSource<String?> {
    private val client: OkHttpClient

    init {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.connectTimeout(timeoutMilliSeconds.toLong(), TimeUnit.MILLISECONDS)
        okHttpClientBuilder.readTimeout(timeoutMilliSeconds.toLong(), TimeUnit.MILLISECONDS)
        okHttpClientBuilder.followRedirects(true)
        okHttpClientBuilder.followSslRedirects(true)
        okHttpClientBuilder.addInterceptor(StandInRedirect.INSTANCE)
        var cache: Cache? = null

        // The cache lives in an http folder under the app cache directory; if that folder can't be
        // created, cache stays null and the client runs without one.
        val s = File(context.getCacheDir(), "http")
        if (s.exists() || s.mkdirs()) {
            // 1024 × 1024 = 1,048,576 bytes, so at most 1 MiB of responses is kept on disk.
            val CACHE_SIZE: Long = (1024 * 1024).toLong()
            cache = Cache(s, CACHE_SIZE)
        }
        okHttpClientBuilder.cache(cache)
        client = okHttpClientBuilder.build()
    }

    @Throws(EmgException::class)
    override fun get(): String? {
        val logger = LoggerProvider.logger
        return try {
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            val cacheControlBuilder = CacheControl.Builder()
            // 600 seconds, since toSeconds on SECONDS returns its input; as request max-age it
            // rules out any cached response older than that.
            val maxAgeSeconds = TimeUnit.SECONDS.toSeconds(60L * 10 /*10 min*/)
            // max-age in seconds, clamped to the Int range
            cacheControlBuilder.maxAge(if (maxAgeSeconds <= Int.MAX_VALUE) maxAgeSeconds.toInt() else Int.MAX_VALUE, TimeUnit.SECONDS)
            val request: Request = requestBuilder
                .cacheControl(cacheControlBuilder.build())
                .build()
            val call = client.newCall(request) as RealCall
            val response = call.execute()
            // Any non-2xx status closes the response and becomes code 1 carrying that status; for
            // example, a 404 gives a message ending in "HTTP status: 404".
            if (!response.isSuccessful) {
                val statusCode: Int = response.code
                logger.debug("HTTP request failed or empty body, status code: $statusCode")
                response.close()
                throw EmgException.fromHttpStatus(statusCode, null)
            }
            val responseBody = response.body
            if (responseBody == null) {
                throw EmgException.fromHttpStatus(response.code, null)
            }
            val body = responseBody.string()
            logger.info("HTTP request success: $url")
            logger.info(body)
            responseBody.close()
            body
        } catch (e: EmgException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from this block reaches the caller as code 1 with status 0 and the
            // original exception as cause.
            logger.error("Network Request Failed", e)
            throw EmgException.fromHttpStatus(0, e)
        }
    }

    companion object {
        private const val timeoutMilliSeconds = 1000 * 10
    }
}
