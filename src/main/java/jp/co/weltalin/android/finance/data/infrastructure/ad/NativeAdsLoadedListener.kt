package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdNotExistAvailableException

import k.b.a.b.j_2

internal class NativeAdsLoadedListener(
    private val emitter: j_2<List<YJNativeAdData>>,
    private val adUnitId: YdnAdUnitId,
) : (YJNativeAdClient) -> Unit {
    override fun invoke(client: YJNativeAdClient) {
        // Gathers non-null h() results while client.hasNextAd() is true. A null result is left out and
        // reported through emitter.b, without ending the loop.
        val data = mutableListOf<YJNativeAdData>().apply {
            while (client.hasNextAd()) {
                client.nextAd()
                    ?.let { add(it) }
                    ?: run {
                        val exception = YjNativeAdNotExistAvailableException(adUnitId)
                        emitter.b(exception)
                    }
            }
        }
        // The whole list is passed on in one call, and it is empty when nothing non-null was read.
        emitter.e(data)
        emitter.c()
    }
}
