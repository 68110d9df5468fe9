/*
 * On any ad load error, clears the ads of the presenter's view, which is cast to
 * PortfolioDetailFragment; a null overlay is skipped.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail

import app.portfolio.detail.callbacks.PortfolioDetailFragment

class RequestYjNativeAdOnError(private val presenter: PortfolioDetailPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val view = (presenter.view as PortfolioDetailFragment)
        view.adOverlayView?.clearAds()
    }
}
