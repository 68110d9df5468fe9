/*
 * Handles a failed overlay ad load by casting the presenter's view to the fragment and clearing
 * whatever ads its overlay view shows.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import app.ui.listeners.RankingStockFragment

class OverlayAdLoadFailed(private val presenter: RankingStockPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val rankingStockFragment = presenter.view as RankingStockFragment
        rankingStockFragment.overlayAdView?.clearAds()
    }
}
