/*
 * Serves native ad loads for NativeAdRepository by passing each request straight to
 * YjNativeAdInfrastructure and returning its i_2 result unchanged. Four entry points cover a list
 * or a single ad, each with or without a BucketId.
 */
package jp.co.weltalin.android.finance.data.datasource.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.infrastructure.ad.YjNativeAdInfrastructure
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import k.b.a.b.i_2

class NativeAdDataStore(
    val yjNativeAdInfrastructure: YjNativeAdInfrastructure
) : NativeAdRepository {
    override fun loadAds(ydnAdUnitId: YdnAdUnitId, bucketId: BucketId): i_2<List<YJNativeAdData>> {
        return yjNativeAdInfrastructure
            .loadNativeAdListWithBucket(ydnAdUnitId, bucketId)
    }

    override fun loadAdsByUnit(ydnAdUnitId: YdnAdUnitId): i_2<List<YJNativeAdData>> {
        return yjNativeAdInfrastructure.loadNativeAdList(ydnAdUnitId)
    }

    /**
     * The single-ad methods map as follows: the bucketed variant calls loadNativeAd, and the
     * unit-only variant calls loadNativeAdWithoutBucket.
     */
    override fun loadAd(ydnAdUnitId: YdnAdUnitId, bucketId: BucketId): i_2<YJNativeAdData> {
        return yjNativeAdInfrastructure.loadNativeAd(ydnAdUnitId, bucketId)
    }

    override fun loadAdByUnit(ydnAdUnitId: YdnAdUnitId): i_2<YJNativeAdData> {
        return yjNativeAdInfrastructure.loadNativeAdWithoutBucket(ydnAdUnitId)
    }
}
