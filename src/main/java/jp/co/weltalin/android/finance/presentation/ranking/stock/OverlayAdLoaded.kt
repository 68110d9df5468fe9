/*
 * Handles a loaded overlay ad by rendering the response data in the fragment's overlay view and
 * then starting measurement on that same view; a null view skips both.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData

import app.ui.listeners.RankingStockFragment

class OverlayAdLoaded(private val presenter: RankingStockPresenter) : (GetYjNativeAdData.Response) -> Unit {
    override fun invoke(response: GetYjNativeAdData.Response) {
        // The cast throws if the presenter's view is not a RankingStockFragment.
        val rankingStockFragment = presenter.view as RankingStockFragment
        val data = response.data
        val view = rankingStockFragment.overlayAdView
        view?.let {
            view.renderAd(data)
            YJOmsdk.startMeasurement(data, view)
        }
    }
}
