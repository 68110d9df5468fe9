/*
 * Turns a loaded ranking page into adapter contents. Each item becomes view data with converted
 * categories, and a header carries the update time and type. An empty first page shows a not-found
 * message. Otherwise the rows are either replaced or extended, depending on refresh. Then the
 * adapter's list is rebuilt from header, rows, interleaved ads and a footer that signals whether
 * more pages exist.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStockIncentive

class LoadStockIncentiveSuccess(
    private val type: RankingStockIncentiveType,
    private val presenter: RankingStockIncentivePresenter,
    private val page: Page,
    private val refresh: Boolean
) : (GetRankingStockIncentive.Response) -> Unit {

    override fun invoke(response: GetRankingStockIncentive.Response) {
        // Each item's categories are converted through YFinTopActivity.toCategoryViewData using
        // the fragment's context.
        val viewDataList = response.rankingStockIncentiveItems.items.map {
            RankingStockIncentiveContract.StockIncentiveViewData(
                stockIncentiveItem = it,
                categoriesViewData = it.categories.map { category ->
                    YFinTopActivity.toCategoryViewData(
                        category,
                        (presenter.view as RankingStockIncentiveFragment).requireContext()
                    )
                },
                blankString = (presenter.view as RankingStockIncentiveFragment).blankString
            )
        }
        val headerInfoViewData = RankingStockIncentiveContract.HeaderInfoViewData(
            lastUpdateTime = response.rankingStockIncentiveItems.lastUpdateTime,
            rankingStockIncentiveType = type,
            blankString = (presenter.view as RankingStockIncentiveFragment).blankString
        )
        // Only an empty first page counts as not found; an empty later page goes to the else
        // branch and redraws the rows already held with a new footer.
        if (page.value == 1 && viewDataList.isEmpty()) {
            with(presenter.view as RankingStockIncentiveFragment) {
                hideLoading()
                binding.swipeRefresh.isRefreshing = false
                val emptyMessage = getString(R.string.ranking_stock_incentive_not_found)
                adapter?.showError(headerInfoViewData, emptyMessage)
            }
        } else {
            with(presenter.view as RankingStockIncentiveFragment) {
                binding.swipeRefresh.isRefreshing = false
                // A further page keeps the rows already shown
                if (!refresh) {
                    // A new query replaces the rows.
                    items.clear()
                }
                hideLoading()
                items.addAll(viewDataList)
                adapter?.let {
                    val header = RankingStockIncentiveAdapter.Content.Header(headerInfoViewData)
                    // A Loading footer means another page can be fetched; Complete means the last
                    // page has arrived.
                    val footer = if (response.rankingStockIncentiveItems.hasNext.hasNext) {
                        RankingStockIncentiveAdapter.Content.Footer.Loading
                    } else {
                        RankingStockIncentiveAdapter.Content.Footer.Complete
                    }
                    // The list is rebuilt from all accumulated items on every page, so header,
                    // rows and ads are laid out again from scratch.
                    it.contents.clear()
                    it.contents.add(header)
                    items.forEachIndexed { index, viewData ->
                        it.contents.add(RankingStockIncentiveAdapter.Content.Ranking(viewData))
                        // An ad follows rows 0, 4, 8, ... while ads remain
                        if (index % 4 == 0 && ads.size > index / 4) {
                            // For example, 10 rows and 2 ads put ads[0] after row 0 and ads[1]
                            // after row 4; row 8 gets none because ads.size is not above 2.
                            it.contents.add(RankingStockIncentiveAdapter.Content.Ad(ads[index / 4]))
                        }
                    }
                    it.contents.add(footer)
                    // A full data-set change matches the full rebuild above.
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
