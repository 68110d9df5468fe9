package jp.co.weltalin.android.ads.adrequest

/**
 * HTTP Requestからのレスポンス取得用構造体
 */
data class HttpResponseData(
    val statusCode: Int,
    val message: String?,
    val header: Map<String, String>,
    val body: String?
)
