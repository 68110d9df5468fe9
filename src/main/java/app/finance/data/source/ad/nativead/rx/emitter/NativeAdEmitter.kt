/*
 * Bridges the ad client's callbacks into an emitter for one native ad: a builds a client for the
 * unit with an error, a loaded and an empty listener that all wrap the same emitter, then starts
 * the load.
 */
package app.finance.data.source.ad.nativead.rx.emitter

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdErrorListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdEmptyListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.NativeAdLoadedListener
import jp.co.weltalin.android.finance.data.infrastructure.ad.YjNativeAdInfrastructureImpl
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId

import k.b.a.b.j_2
import k.b.a.b.k_2

/**
 * Builds a client for the ad unit and loads it; the loaded, error and
 * empty listeners report to the emitter.
 */
class NativeAdEmitter(
    val infrastructure: YjNativeAdInfrastructureImpl,
    val ydnAdUnitId: YdnAdUnitId
) : k_2<YJNativeAdData> {
    override fun a(emitter: j_2<YJNativeAdData>) {
        infrastructure.yjNativeAdClientBuilder(
            ydnAdUnitId,
            NativeAdErrorListener(emitter),
            NativeAdLoadedListener(emitter, ydnAdUnitId),
            NativeAdEmptyListener(emitter, ydnAdUnitId)
        ).apply {
            // Loading starts only after all three listeners are set, and nothing is emitted here
            // directly; results arrive through the listeners.
            loadAd()
        }
    }
}
