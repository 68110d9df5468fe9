package jp.co.weltalin.android.ads.banner

/**
 * AdViewでの広告表示パラメータ
 */
data class AdViewData(
    val omsdkJs: String?,
    val aCookie: String?,
    val adhtml: String?,
    val bannerHeight: Int?,
    val bannerWidth: Int?,
    val impsUrl: String?,
    val exImpsUrlList: List<String>?,
    val templateCode: String?,
    val adID: String?
)
