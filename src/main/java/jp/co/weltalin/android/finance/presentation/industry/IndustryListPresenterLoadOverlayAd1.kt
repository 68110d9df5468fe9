package jp.co.weltalin.android.finance.presentation.industry

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData

/**
 * Success callback for the overlay ad. The ad is bound to overlayAdView before the view and ad go
 * to YJOmsdk.startMeasurement. The view must be an IndustryListFragment.
 */
class IndustryListPresenterLoadOverlayAd1(private val presenter: IndustryListPresenter) : (GetYjNativeAdData.Response) -> Unit {
    override fun invoke(response: GetYjNativeAdData.Response) {
        val ad = response.data
        (presenter.view as IndustryListFragment).apply {
            binding.adView.renderAd(ad)
            YJOmsdk.startMeasurement(ad, binding.adView)
        }
    }
}
