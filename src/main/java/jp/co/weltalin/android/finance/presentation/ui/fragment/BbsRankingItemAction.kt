/*
 * Handles a tap on a BBS ranking row: it passes the item's value to the presenter, then logs the
 * tap twice, once as a tap key and once as a ranking click.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.finance.adapter.TopStockRankingAdapter

class BbsRankingItemAction(private val fragment: YFinTopFragment) :
    Function2<TopStockRankingAdapter.Content.Item, Int, Unit> {
    override fun invoke(item: TopStockRankingAdapter.Content.Item, position: Int) {
        fragment.presenter.onStockRankingItemClicked(item.value)

        // Position is zero-based, so the first row with code 1234 gives
        // "-bbsRanking11234List-android".
        val argsTap = "-bbsRanking${position + 1}${item.value.code}List-android"
        fragment.logClickTap(argsTap)
        fragment.logClick("ranking", "stock", RankingStockItems.items[position])
    }
}
