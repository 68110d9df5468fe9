/*
 * Callback with no arguments that passes emitter.b a YjNativeAdNotExistAvailableException built
 * from the stored ad unit id.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdNotExistAvailableException

import k.b.a.b.j_2

internal class NativeAdEmptyListener(
    private val emitter: j_2<YJNativeAdData>,
    private val adUnitId: YdnAdUnitId,
) : () -> Unit {
    override fun invoke() {
        // Each call makes a fresh exception for the same adUnitId.
        val exception = YjNativeAdNotExistAvailableException(adUnitId)
        emitter.b(exception)
    }
}
