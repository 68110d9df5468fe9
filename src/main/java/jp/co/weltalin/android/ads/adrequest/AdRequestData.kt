/*
 * Holds the inputs for one ad request as read-only properties, with equality, hashing and text
 * form written by hand over all twelve properties. The bucketId and targetEndPoint constructor
 * arguments are accepted but not kept. The same-named properties are always null, and equals,
 * hashCode and toString read those null properties.
 */
package jp.co.weltalin.android.ads.adrequest

import android.content.Context

/**
 * 広告呼び出しに必要なデータをまとめるクラスです。
 *
 */
class AdRequestData(
    val context: Context,
    val adUnitId: String,
    val accessToken: String?,
    val sdkVersionName: String?,
    bucketId: String?,
    val customParameter: Map<String, String>?,
    val themeType: Int,
    val ifaFromService: String?,
    val optoutFromService: Boolean?,
    targetEndPoint: String?,
    val isDebug: Boolean,
    val listener: AdRequestListener?
) {

    /** コンストラクタに渡された値は使わず、nullで初期化しておく */
    val bucketId: String? = null
    val targetEndPoint: String? = null

    /**
     * Because bucketId and targetEndPoint are always null, two instances built with different
     * values for those arguments but equal other properties compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdRequestData) {
            return false
        }
        // context, customParameter and listener are compared with their own equals, so whether two
        // requests match on those depends on how their classes define equality.
        return context == other.context &&
                adUnitId == other.adUnitId &&
                accessToken == other.accessToken &&
                sdkVersionName == other.sdkVersionName &&
                bucketId == other.bucketId &&
                customParameter == other.customParameter &&
                themeType == other.themeType &&
                ifaFromService == other.ifaFromService &&
                optoutFromService == other.optoutFromService &&
                targetEndPoint == other.targetEndPoint &&
                isDebug == other.isDebug &&
                listener == other.listener
    }

    /**
     * Folds the same twelve properties as equals, in the same order, multiplying by 31 at each
     * step, so equal objects hash equally. A null property adds 0, isDebug adds 1 or 0, and Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = result * 31 + adUnitId.hashCode()
        result = result * 31 + (accessToken?.hashCode() ?: 0)
        result = result * 31 + (sdkVersionName?.hashCode() ?: 0)
        result = result * 31 + (bucketId?.hashCode() ?: 0)
        result = result * 31 + (customParameter?.hashCode() ?: 0)
        result = result * 31 + themeType
        result = result * 31 + (ifaFromService?.hashCode() ?: 0)
        result = result * 31 + (optoutFromService?.hashCode() ?: 0)
        result = result * 31 + (targetEndPoint?.hashCode() ?: 0)
        result = result * 31 + (if (isDebug) 1 else 0)
        result = result * 31 + (listener?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the always-null bucketId and targetEndPoint and the raw
     * accessToken value.
     */
    override fun toString(): String =
        "AdRequestData(context=$context, adUnitId=$adUnitId, accessToken=$accessToken, " +
                "sdkVersionName=$sdkVersionName, bucketId=$bucketId, customParameter=$customParameter, " +
                "themeType=$themeType, ifaFromService=$ifaFromService, optoutFromService=$optoutFromService, " +
                "targetEndPoint=$targetEndPoint, isDebug=$isDebug, listener=$listener)"
}
