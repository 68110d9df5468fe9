/*
 * Feeds a list of native ads for one unit and experiment bucket into an emitter: a wires the
 * bucket list listeners to the emitter, adds the bucket id as a client parameter and loads.
 */
package app.finance.data.source.ad.nativead.rx.emitter

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdsWithBucketErrorListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdsWithBucketEmptyListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdsWithBucketLoadedListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.YjNativeAdInfrastructureImpl
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import k.b.a.b.j_2
import k.b.a.b.k_2

/**
 * Builds a client for the ad unit (asking for the experiment bucket) and loads it; the loaded, error and
 * empty listeners report to the emitter.
 */
class NativeAdsWithBucketEmitter(
    val infrastructure: YjNativeAdInfrastructureImpl,
    val ydnAdUnitId: YdnAdUnitId,
    val bucketId: BucketId
) : k_2<List<YJNativeAdData>> {
    override fun a(emitter: j_2<List<YJNativeAdData>>) {
        // The error listener gets only the emitter.
        infrastructure.yjNativeAdClientBuilder(
            ydnAdUnitId,
            NativeAdsWithBucketErrorListener(emitter),
            NativeAdsWithBucketLoadedListener(emitter, ydnAdUnitId),
            NativeAdsWithBucketEmptyListener(emitter, ydnAdUnitId)
        ).apply {
            // The parameter is set before loadAd, so the load starts with it; no emission happens
            // here, only through the listeners.
            addParameter("bucket_id", bucketId.id)
            loadAd()
        }
    }
}
