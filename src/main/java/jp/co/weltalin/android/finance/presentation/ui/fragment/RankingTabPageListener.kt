/*
 * Logs switches between ranking tabs in a ViewPager2. Each selected position is mapped to a
 * KaiyuSisakuRankingItems value and stored on the fragment. It is then logged with a tap key and a
 * "ranking" click whose second value is "stock" for KAIYU and "fund" for SISAKU.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import androidx.viewpager2.widget.ViewPager2

class RankingTabPageListener(private val fragment: YFinTopFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val pageItem = YFinTopFragment.KaiyuSisakuRankingItems.fromPosition(position)
        // Because the stored tab is compared first, selecting the page that is already current
        // logs nothing.
        if (fragment.rankingTab != pageItem) {
            fragment.rankingTab = pageItem

            when (pageItem) {
                YFinTopFragment.KaiyuSisakuRankingItems.KAIYU -> {
                    val args = "-bbsRankingTab-android"
                    fragment.logClickTap(args)

                    fragment.logClick("ranking", "stock", "0")
                }
                YFinTopFragment.KaiyuSisakuRankingItems.SISAKU -> {
                    val args = "-stockPriceRaiseTab-android"
                    fragment.logClickTap(args)

                    fragment.logClick("ranking", "fund", "0")
                }
            }
        }
    }
}
