/*
 * Same flow as the single-ad emitter, with the bucket variants of the listeners: a builds a client
 * for the unit whose three listeners share the emitter, tags the request with the bucket, then
 * loads.
 */
package app.finance.data.source.ad.nativead.rx.emitter

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdWithBucketErrorListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdWithBucketEmptyListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdWithBucketLoadedListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.YjNativeAdInfrastructureImpl
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import k.b.a.b.j_2
import k.b.a.b.k_2

/**
 * Builds a client for the ad unit (asking for the experiment bucket) and loads it; the loaded, error and
 * empty listeners report to the emitter.
 */
class NativeAdWithBucketEmitter(
    val infrastructure: YjNativeAdInfrastructureImpl,
    val ydnAdUnitId: YdnAdUnitId,
    val bucketId: BucketId
) : k_2<YJNativeAdData> {
    override fun a(emitter: j_2<YJNativeAdData>) {
        // Only the loaded and empty listeners get the unit id; the error listener gets just the
        // emitter.
        infrastructure.yjNativeAdClientBuilder(
            ydnAdUnitId,
            NativeAdWithBucketErrorListener(emitter),
            NativeAdWithBucketLoadedListener(emitter, ydnAdUnitId),
            NativeAdWithBucketEmptyListener(emitter, ydnAdUnitId)
        ).apply {
            // The bucket id is added under "bucket_id" before loadAd, so it is in place when
            // loading starts.
            addParameter("bucket_id", bucketId.id)
            loadAd()
        }
    }
}
