/*
 * Holds one parsed ad response filled by ResponseParser; the no-argument constructor gives an
 * empty result.
 */
package jp.co.weltalin.android.ads.adrequest

data class AagResponseData(
        val adUnitId: String?,
        val adType: String?,
        val responseCode: Int,
        val message: String?,
        val adJsonString: String?,
        val requestId: String?,
        val omsdkJs: String?,
        val mimpsList: List<String>,
        val latencyLogUrl: String?
) {
    /**
     * Empty default: every nullable field is null, responseCode is -1 and mimpsList is a fresh
     * empty list.
     */
    constructor() : this(
            adUnitId = null,
            adType = null,
            responseCode = -1,
            message = null,
            adJsonString = null,
            requestId = null,
            omsdkJs = null,
            mimpsList = ArrayList<String>(),
            latencyLogUrl = null)
}
