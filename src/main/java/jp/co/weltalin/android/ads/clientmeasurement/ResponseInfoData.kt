/*
 * Copies four fields from an AdResponseData when the object is built, and stores them with the
 * requested ad count. The hand-written equals, hashCode and toString all use the same five
 * properties. This gives the class data-class-like value semantics. Because every property is a
 * var, changing one after the object is used as a set or map key changes its hash.
 */
package jp.co.weltalin.android.ads.clientmeasurement

import jp.co.weltalin.android.ads.adrequest.AdResponseData

/**
 * 広告配信サーバーから受け取るAPIレスポンス
 */
class ResponseInfoData(
    adResponse: AdResponseData,
    adNum: Int?
) {
    /**
     * Values are read once at construction; later changes to adResponse do not show up here.
     */
    var requestId: String? = adResponse.requestId
    /**
     * A missing count becomes -1 to keep the property non-null, so ResponseInfoData(r, null).adNum
     * is -1.
     */
    var adNum: Int = adNum ?: -1
    var adtype: String? = adResponse.adType
    var latencyLogUrl: String? = adResponse.latencyLogUrl
    var responseCode: Int? = adResponse.responseCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseInfoData) return false
        if (requestId != other.requestId) return false
        if (adNum != other.adNum) return false
        if (adtype != other.adtype) return false
        if (latencyLogUrl != other.latencyLogUrl) return false
        if (responseCode != other.responseCode) return false
        return true
    }

    /**
     * Folds the five fields with factor 31 in the same order as equals, counting null as 0, so
     * equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + adNum.hashCode()
        result = 31 * result + (adtype?.hashCode() ?: 0)
        result = 31 * result + (latencyLogUrl?.hashCode() ?: 0)
        result = 31 * result + (responseCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseInfoData(requestId=$requestId, adNum=$adNum, adtype=$adtype, latencyLogUrl=$latencyLogUrl, responseCode=$responseCode)"
    }
}
