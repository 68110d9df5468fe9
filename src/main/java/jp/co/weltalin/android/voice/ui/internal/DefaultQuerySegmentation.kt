/*
 * Pairs a fixed service URL with an HTTP client whose default headers are built from device
 * details read through the given context. It only holds these two values, and no request is sent
 * from here.
 */
package jp.co.weltalin.android.voice.ui.internal

import android.content.Context
import jp.co.weltalin.android.yjvoice2.internal.apicaller.DefaultHttpClient
import jp.co.weltalin.android.yjvoice2.internal.apicaller.HttpClient
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.Yjvoice2Headers
import jp.co.weltalin.android.yjvoice2.internal.utils.DefaultUserDevice

/**
 * Client for Query Segmentation API
 */
class DefaultQuerySegmentation constructor(context: Context) {
    val url: String = "https://slp.yahooapis.jp/SpeechService/v2/normalizeText"
    @JvmField internal val httpClient: HttpClient = DefaultHttpClient(
            Yjvoice2Headers.buildHeaders(DefaultUserDevice(context))
    )

    companion object
}
