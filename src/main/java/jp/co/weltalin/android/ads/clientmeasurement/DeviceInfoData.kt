package jp.co.weltalin.android.ads.clientmeasurement

/**
 * デバイス情報をまとめたクラス
 *
 * @property network デバイスのネットワーク接続種別
 */
data class DeviceInfoData(
    var network: String?
)
