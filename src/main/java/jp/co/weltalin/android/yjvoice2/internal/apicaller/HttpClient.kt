/*
 * Blocking POST calls that return the response body as text, plus a way to drop idle pooled
 * connections; DefaultHttpClient implements it with OkHttp.
 */
package jp.co.weltalin.android.yjvoice2.internal.apicaller

internal interface HttpClient {

    /**
     * bodyをcontentTypeとしてurlにpostする
     */
    fun post(contentType: String, url: String, body: String): String

    /**
     * bodyをcontentTypeとしてurlにpostする
     */
    fun postBytes(contentType: String, url: String, body: ByteArray): String

    /**
     * 使用されていないコネクションを閉じる
     */
    fun closeIdleConnections()

}
