/*
 * Declares how native ad data is loaded for an ad unit id, either as one YJNativeAdData or as a
 * list, each with and without a BucketId; every call returns an i_2 that implementations supply.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import k.b.a.b.i_2

interface YjNativeAdInfrastructure {
    fun loadNativeAdWithoutBucket(
        adUnitId: YdnAdUnitId
    ): i_2<YJNativeAdData>
    fun loadNativeAd(
        adUnitId: YdnAdUnitId,
        bucketId: BucketId
    ): i_2<YJNativeAdData>
    fun loadNativeAdList(
        adUnitId: YdnAdUnitId
    ): i_2<List<YJNativeAdData>>
    fun loadNativeAdListWithBucket(
        adUnitId: YdnAdUnitId,
        bucketId: BucketId
    ): i_2<List<YJNativeAdData>>
}
