/*
 * Immutable beacon request with a target URL, optional headers and listener, and a cache-buster
 * flag. Its toString labels the output BeaconRequestData.
 */
package jp.co.weltalin.android.ads.beacon

/** ビーコンリクエストのデータを格納するクラス.
 *
 * コンストラクタ.
 */
data class BeaconRequest(
        val url: String,
        val header: Map<String, String>?,
        val listener: BeaconListener?,
        val cacheBusterEnabled: Boolean
) {
    override fun toString(): String {
        return "BeaconRequestData(url=$url, header=$header, listener=$listener, cacheBusterEnabled=$cacheBusterEnabled)"
    }
}
