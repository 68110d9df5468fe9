/*
 * Holds an HTTP response's status code, optional message and body, and header map; toString labels
 * it HttpResponseData.
 */
package jp.co.weltalin.android.ads.beacon

/** HTTPレスポンスのデータを格納するクラス.
 *
 * コンストラクタ.
 */
data class HttpResponseData2(
        val statusCode: Int,
        val message: String?,
        val header: Map<String, String>,
        val body: String?
) {
    override fun toString(): String {
        return "HttpResponseData(statusCode=$statusCode, message=$message, header=$header, body=$body)"
    }
}
