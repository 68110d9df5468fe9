package jp.co.weltalin.android.ads.clientmeasurement

/**
 * エラー情報
 */
data class ErrorInfoData(
    val errorCode: Int,
    val message: String
)
