/*
 * Callback through which a caller learns whether a beacon succeeded or failed.
 */
package jp.co.weltalin.android.ads.beacon

/** ビーコンのレスポンス受取り用リスナー.
 *
 * コントローラ(呼び出し元のオブジェクト)はこのリスナを通じて、
 * ビーコンのレスポンスを受取る。
 */
interface BeaconListener {
    fun onSuccess()

    fun onError()
}
