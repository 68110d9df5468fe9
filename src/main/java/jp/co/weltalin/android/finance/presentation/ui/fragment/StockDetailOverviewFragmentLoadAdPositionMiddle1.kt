/*
 * Shows a loaded native ad in the middle slot: it renders the ad, starts measurement on the same
 * view, then reveals the container.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.view.View
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData

class `StockDetailOverviewFragment$loadAdPositionMiddle$1`(val fragment: StockDetailOverviewFragment) : (YJNativeAdData) -> Unit {
    override fun invoke(yJNativeAdData: YJNativeAdData) {
        val adView = fragment.binding.adView
        adView.renderAd(yJNativeAdData)
        YJOmsdk.startMeasurement(yJNativeAdData, fragment.binding.adView)
        // Revealed last, once the view already holds the ad.
        fragment.binding.adContainer.visibility = View.VISIBLE
    }
}
