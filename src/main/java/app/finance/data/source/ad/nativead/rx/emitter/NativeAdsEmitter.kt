/*
 * Feeds a list of native ads for one unit into an emitter: a builds the client with the list
 * variants of the error, loaded and empty listeners around that emitter and starts loading.
 */
package app.finance.data.source.ad.nativead.rx.emitter

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdsErrorListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdsEmptyListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdsLoadedListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.YjNativeAdInfrastructureImpl
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId

import k.b.a.b.j_2
import k.b.a.b.k_2

/**
 * Builds a client for the ad unit and loads it; the loaded, error and
 * empty listeners report to the emitter.
 */
class NativeAdsEmitter(
    val infrastructure: YjNativeAdInfrastructureImpl,
    val ydnAdUnitId: YdnAdUnitId
) : k_2<List<YJNativeAdData>> {
    override fun a(emitter: j_2<List<YJNativeAdData>>) {
        // The emitter is shared by all three listeners, and the unit id goes to the builder and to
        // the loaded and empty listeners.
        infrastructure.yjNativeAdClientBuilder(
            ydnAdUnitId,
            NativeAdsErrorListener(emitter),
            NativeAdsLoadedListener(emitter, ydnAdUnitId),
            NativeAdsEmptyListener(emitter, ydnAdUnitId)
        ).apply {
            loadAd()
        }
    }
}
