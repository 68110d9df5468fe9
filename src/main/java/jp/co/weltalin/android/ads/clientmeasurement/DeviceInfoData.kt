package jp.co.weltalin.android.ads.clientmeasurement

/**
 * デバイス情報をまとめたクラス
 *
 * @property network デバイスのネットワーク接続種別
 */
data class DeviceInfoData(
    var network: String?
) {
    /** The A cookie sent with the ad request being measured. */
    var cookieValue: String? = null
}
