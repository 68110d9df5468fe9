package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdNotExistAvailableException

import k.b.a.b.j_2

internal class NativeAdLoadedListener(
    private val emitter: j_2<YJNativeAdData>,
    private val adUnitId: YdnAdUnitId,
) : (YJNativeAdClient) -> Unit {
    /**
     * Loops while client.hasNextAd() is true. Non-null h() results go to emitter.e singly, and a null
     * result goes to emitter.b instead, without stopping the loop.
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
        // Runs after the loop in every case, even if no item was passed on.
        emitter.c()
    }
}
