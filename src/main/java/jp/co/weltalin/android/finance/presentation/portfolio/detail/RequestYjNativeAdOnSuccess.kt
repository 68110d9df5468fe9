/*
 * On a successful ad load, renders the ad data into the overlay of the presenter's view, cast to
 * PortfolioDetailFragment, and then starts measurement on it. Nothing happens when the overlay is
 * null.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import app.portfolio.detail.callbacks.PortfolioDetailFragment

class RequestYjNativeAdOnSuccess(private val presenter: PortfolioDetailPresenter) : (GetYjNativeAdData.Response) -> Unit {
    override fun invoke(response: GetYjNativeAdData.Response) {
        val view = (presenter.view as PortfolioDetailFragment)
        val data = response.data
        view.adOverlayView?.apply {
            renderAd(data)
            // Runs after renderAd, with the same data and overlay.
            YJOmsdk.startMeasurement(data, view.adOverlayView)
        }
    }
}
