/*
 * No-argument callback for a list-typed emitter that, when run, passes emitter.b an exception
 * built from the stored ad unit id.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdNotExistAvailableException

import k.b.a.b.j_2

internal class NativeAdsWithBucketEmptyListener(
    private val emitter: j_2<List<YJNativeAdData>>,
    private val adUnitId: YdnAdUnitId,
) : () -> Unit {
    override fun invoke() {
        // A fresh exception is made per call, all carrying the same adUnitId.
        val exception = YjNativeAdNotExistAvailableException(adUnitId)
        emitter.b(exception)
    }
}
