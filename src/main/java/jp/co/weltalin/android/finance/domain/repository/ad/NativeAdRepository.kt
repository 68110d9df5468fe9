/*
 * Declares how native ads are loaded: either a list or a single ad. Each kind can be requested by
 * ad unit with a BucketId, or by ad unit alone.
 */
package jp.co.weltalin.android.finance.domain.repository.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId

import k.b.a.b.i_2

/**
 * 広告リポジトリ
 */
interface NativeAdRepository {
    fun loadAds(adUnitId: YdnAdUnitId, bucketId: BucketId): i_2<List<YJNativeAdData>>
    fun loadAdsByUnit(adUnitId: YdnAdUnitId): i_2<List<YJNativeAdData>>

    /**
     * These are the single-ad counterparts of the list loaders above, with the same two ways of
     * choosing the ad unit.
     */
    fun loadAd(adUnitId: YdnAdUnitId, bucketId: BucketId): i_2<YJNativeAdData>
    fun loadAdByUnit(adUnitId: YdnAdUnitId): i_2<YJNativeAdData>
}
