/*
 * Handles a tap on a price-rise ranking row the same way BbsRankingItemAction does, except for the
 * prefix of the tap key.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.finance.adapter.TopStockRankingAdapter

class StockPriceRaiseItemAction(private val fragment: YFinTopFragment) :
    Function2<TopStockRankingAdapter.Content.Item, Int, Unit> {
    override fun invoke(item: TopStockRankingAdapter.Content.Item, position: Int) {
        fragment.presenter.onStockRankingItemClicked(item.value)

        // For example, the second row (position 1) with code 1234 gives
        // "-stockPriceRaise21234List-android".
        val argsTap = "-stockPriceRaise${position + 1}${item.value.code}List-android"
        fragment.logClickTap(argsTap)
        fragment.logClick("ranking", "stock", RankingStockItems.items[position])
    }
}
