package jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2

import java.io.InterruptedIOException
import jp.co.weltalin.android.yjvoice2.internal.apicaller.HttpClient
import jp.co.weltalin.android.yjvoice2.internal.apicaller.HttpException
import jp.co.weltalin.android.yjvoice2.internal.apicaller.NetworkException
import jp.co.weltalin.android.yjvoice2.recognizer.RecognizerException

/**
 * The recognition API of one session: every request of the session is posted to url through
 * httpClient.
 */
class Yjvoice2ApiCaller internal constructor(internal val httpClient: HttpClient, val url: String) {

    /**
     * Maps a failed request to the recognizer's exceptions: timeouts, HTTP errors (with their
     * status), other network failures, and anything else as internal.
     */
    fun convertException(e: Exception): RecognizerException =
        when (e) {
            is RecognizerException -> e
            is InterruptedIOException -> RecognizerException.NetworkTimeoutException()
            is HttpException -> RecognizerException.ServerException(e.statusCode, e)
            is NetworkException -> RecognizerException.NetworkException()
            else -> RecognizerException.InternalException()
        }
}
