/*
 * No-argument callback whose emitter is typed over single YJNativeAdData; when run, it hands
 * emitter.b an exception naming the stored ad unit id.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdNotExistAvailableException

import k.b.a.b.j_2

internal class NativeAdWithBucketEmptyListener(
    private val emitter: j_2<YJNativeAdData>,
    private val adUnitId: YdnAdUnitId,
) : () -> Unit {
    override fun invoke() {
        // A new exception instance is created on every invocation.
        val exception = YjNativeAdNotExistAvailableException(adUnitId)
        emitter.b(exception)
    }
}
