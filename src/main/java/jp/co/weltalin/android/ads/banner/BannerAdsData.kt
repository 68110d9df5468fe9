package jp.co.weltalin.android.ads.banner

/**
 * 取得した広告のデータ構造体
 */
data class BannerAdsData(
    val adhtml: String?,
    val bannerHeight: Int?,
    val bannerWidth: Int?,
    val impsUrl: String?,
    val exImpsUrlList: List<String>?,
    val templateCode: String?,
    val adId: String?
)
