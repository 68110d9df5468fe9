/*
 * Handles a failed ranking load. It builds a header whose update time holds the failure, stops
 * both the loading indicator and the pull-to-refresh spinner, and has the adapter show a network
 * connection error under that header.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

class LoadStockIncentiveError(
    private val type: RankingStockIncentiveType,
    private val presenter: RankingStockIncentivePresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The throwable is wrapped in IllegalArgumentException so the header's date slot carries a
        // Failure in place of a time.
        val headerInfoViewData = RankingStockIncentiveContract.HeaderInfoViewData(
            lastUpdateTime = DateEither.Failure(IllegalArgumentException(throwable)),
            rankingStockIncentiveType = type,
            blankString = (presenter.view as RankingStockIncentiveFragment).blankString
        )
        // presenter.view must be the fragment; any other view type makes this cast throw.
        with(presenter.view as RankingStockIncentiveFragment) {
            hideLoading()
            binding.swipeRefresh.isRefreshing = false
            val errorMessage = getString(R.string.network_error_connection)
            adapter?.showError(headerInfoViewData, errorMessage)
        }
    }
}
