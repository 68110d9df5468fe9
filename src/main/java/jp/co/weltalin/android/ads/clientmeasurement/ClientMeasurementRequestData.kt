package jp.co.weltalin.android.ads.clientmeasurement

/**
 * クライアント計測を送信するためのリクエストデータ
 */
data class ClientMeasurementRequestData(
    val url: String,
    val body: String
)
