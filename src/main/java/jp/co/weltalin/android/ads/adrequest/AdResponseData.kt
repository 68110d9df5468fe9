package jp.co.weltalin.android.ads.adrequest

/**
 * レスポンスデータ
 */
data class AdResponseData(
    val adUnitId: String?,
    val adType: String?,
    val responseCode: Int,
    val message: String?,
    val adJsonString: String?,
    val aCookie: String?,
    val requestId: String?,
    val omsdkJs: String?,
    val mimpsList: List<String>,
    val latencyLogUrl: String?
)
