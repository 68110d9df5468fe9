/*
 * Parses a JSON array string into a list of BannerAdsData, one entry per array element in order,
 * and logs each field at debug level. A malformed array or a non-object element makes JSONArray or
 * getJSONObject throw JSONException out of the method. Only a bad ex_imps_url value is caught and
 * treated as absent.
 */
package jp.co.weltalin.android.ads.banner

import jp.co.weltalin.android.ads.core.AdLogger
import org.json.JSONArray
import org.json.JSONException

/**
 * 取得した広告データの解析を行うクラス
 */
class BannerAdsParser {

    companion object

    /**
     * 取得レスポンスを解析してBannerAdsDataのリストを生成
     * @param ads 解析対象広告
     */
    fun parseBannerAds(ads: String) : List<BannerAdsData> {
        val adsList = mutableListOf<BannerAdsData>()
        val adsJson = JSONArray(ads)
        val adsLeng = adsJson.length()
        for (i in 0 until adsLeng) {
            AdLogger.debug("[ PARSE BANNER ADS ]")
            val ad = adsJson.getJSONObject(i)

            val adhtml = h.d.a.d.e.l.n.a.w(ad, "adhtml")
            AdLogger.debug("adhtml : $adhtml")

            val image = h.d.a.d.e.l.n.a.n(ad, "image")
            // When image is null, banner is null too, so both height and width end up null.
            val banner = image?.let { h.d.a.d.e.l.n.a.n(it, "banner") }

            val bannerHeight = banner?.let { h.d.a.d.e.l.n.a.a(it, "height") }
            AdLogger.debug("image.banner.height : $bannerHeight")

            val bannerWidth = banner?.let { h.d.a.d.e.l.n.a.a(it, "width") }
            AdLogger.debug("image.banner.width : $bannerWidth")

            val impsUrl = h.d.a.d.e.l.n.a.w(ad, "imps_url")
            AdLogger.debug("imps_url : $impsUrl")

            var exImpsUrlArray: JSONArray? = null
            try {
                // isNull is true for a missing key or a JSON null, which leaves exImpsUrls null
                // rather than an empty list.
                if (!ad.isNull("ex_imps_url")) {
                    exImpsUrlArray = ad.getJSONArray("ex_imps_url")
                }
            } catch (e : JSONException) {
                // A non-array value makes getJSONArray throw, and it is logged and handled like a
                // missing key.
                AdLogger.warn("Failed to parse response : ex_imps_url")
                AdLogger.warn(e.toString())
            }

            val exImpsUrls = exImpsUrlArray?.run {
                val exImpsUrlList = mutableListOf<String>()
                val exImpsUrlLeng = length()
                for (j in 0 until exImpsUrlLeng) {
                    val exImpsUrl = getString(j)
                    // Blank entries are dropped, so ["a", "", " "] yields ["a"], and an array of
                    // only blanks gives an empty list, not null.
                    if (!exImpsUrl.isNullOrBlank()) {
                        exImpsUrlList.add(exImpsUrl)
                        AdLogger.debug("ex_imps_url[$j]: $exImpsUrl")
                    }
                }
                exImpsUrlList
            }

            val templateCode = h.d.a.d.e.l.n.a.w(ad, "template_code")
            AdLogger.debug("template_code : $templateCode")

            val adId = h.d.a.d.e.l.n.a.w(ad, "ad_id")
            AdLogger.debug("ad_Id : $adId")

            val bannerAds = BannerAdsData(adhtml, bannerHeight, bannerWidth, impsUrl, exImpsUrls, templateCode, adId)

            adsList.add(bannerAds)
        }
        return adsList
    }
}
