/*
 * Error callback for the overlay ad: clears the fragment's ad view and pauses YJOmsdk measurement
 * for that view's adData.
 */
package jp.co.weltalin.android.finance.presentation.industry

import jp.co.weltalin.android.ads.YJOmsdk

class IndustryListPresenterLoadOverlayAd2(private val presenter: IndustryListPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        (presenter.view as IndustryListFragment).apply {
            binding.adView.clearAds()
            YJOmsdk.pauseMeasurement(binding.adView.adData, context)
        }
    }
}
