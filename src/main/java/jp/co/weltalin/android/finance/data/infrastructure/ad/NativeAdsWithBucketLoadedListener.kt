package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdNotExistAvailableException

import k.b.a.b.j_2

internal class NativeAdsWithBucketLoadedListener(
    private val emitter: j_2<List<YJNativeAdData>>,
    private val adUnitId: YdnAdUnitId,
) : (YJNativeAdClient) -> Unit {
    override fun invoke(client: YJNativeAdClient) {
        // Collects every non-null h() result while client.hasNextAd() is true. A null result is left out
        // of the list, reported through emitter.b, and the loop goes on.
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
        // The list goes out once, and it is empty if e() was false at once or every h() result was
        // null.
        emitter.e(data)
        emitter.c()
    }
}
