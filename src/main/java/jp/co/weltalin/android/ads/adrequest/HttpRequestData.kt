package jp.co.weltalin.android.ads.adrequest

/**
 * HTTP Request用のデータ構造体
 */
internal data class HttpRequestData(
    val url: String,
    val header: Map<String, String>,
    val listener: AdRequestListener?
)
