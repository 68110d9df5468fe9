package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdNotExistAvailableException

import k.b.a.b.j_2

internal class NativeAdWithBucketLoadedListener(
    private val emitter: j_2<YJNativeAdData>,
    private val adUnitId: YdnAdUnitId,
) : (YJNativeAdClient) -> Unit {
    /**
     * Loops while client.hasNextAd() is true. Each non-null h() result goes to emitter.e one at a time,
     * and a null result goes to emitter.b as YjNativeAdNotExistAvailableException.
     */
    override fun invoke(client: YJNativeAdClient) {
        while (client.hasNextAd()) {
            client.nextAd()
                ?.also { emitter.e(it) }
                ?: run {
                    val exception = YjNativeAdNotExistAvailableException(adUnitId)
                    emitter.b(exception)
                }
        }
        // Runs after the loop whatever it produced, including when e() was false from the start.
        emitter.c()
    }
}
