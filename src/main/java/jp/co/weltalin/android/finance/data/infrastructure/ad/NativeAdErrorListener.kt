/*
 * Callback that wraps the SDK error info it receives in a YjNativeAdLoadFailedException and passes
 * that to emitter.b.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdLoadFailedException

import k.b.a.b.j_2

internal class NativeAdErrorListener(private val emitter: j_2<YJNativeAdData>) : (YJAdSdkErrorInfo) -> Unit {
    override fun invoke(errorInfo: YJAdSdkErrorInfo) {
        // Only the error info goes into the exception; no ad unit id is attached here.
        val exception = YjNativeAdLoadFailedException(errorInfo)
        emitter.b(exception)
    }
}
