package jp.co.weltalin.android.ads.clientmeasurement

/**
 * リクエスト情報をまとめたクラス
 */
data class RequestInfoData(
    /**
     * 広告枠ID
     */
    var adUnitId: String?,
    /**
     * HTTP接続先ホスト名
     */
    var urlHost: String?,
    /**
     * テストモードかどうか
     */
    var isTest: Boolean
)
