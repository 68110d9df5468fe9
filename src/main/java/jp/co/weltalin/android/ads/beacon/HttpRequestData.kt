package jp.co.weltalin.android.ads.beacon

/** HTTPリクエストのデータを格納するクラス.
 *
 * コンストラクタ.
 */
data class HttpRequestData(
        val url: String,
        val header: Map<String, String>?
)
