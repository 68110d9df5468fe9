/*
 * Adapts the native-ad use case's success callback to onAdLoaded by passing on only the response's
 * data field.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId

internal class YdnNativeAdLoaded(
    private val onAdLoaded: (adData: YJNativeAdData) -> Unit
) : (GetYjNativeAdDataWithBucketId.Response) -> Unit {
    override fun invoke(it: GetYjNativeAdDataWithBucketId.Response) {
        onAdLoaded(it.data)
    }
}
