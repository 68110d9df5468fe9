package jp.co.weltalin.android.ads.clientmeasurement

/**
 * HTTPリクエストに必要なデータ
 */
data class HttpRequestData(
    val url: String,
    val header: Map<String, String>?,
    val body: String
)
