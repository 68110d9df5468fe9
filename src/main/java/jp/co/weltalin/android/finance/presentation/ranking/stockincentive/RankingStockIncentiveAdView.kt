package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView

/**
 * Ad slot of the stock incentive ranking. It keeps the attributes it was made with, so the ad
 * view put in it can be made with the same ones, and it shows one ad view at a time.
 */
class RankingStockIncentiveAdView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Removes the ad view shown before.
     */
    fun reset() = removeAllViews()

    /**
     * Adds the ad view and renders the ad in it.
     */
    fun showAd(ad: YJNativeAdData, adView: AbstractYjNativeAdYdnView) {
        addView(adView)
        adView.onChanged(ad)
    }
}
