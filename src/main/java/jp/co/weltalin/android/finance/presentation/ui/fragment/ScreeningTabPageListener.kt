/*
 * Logs switches between screening tabs in a ViewPager2. Each selected position is mapped to a
 * ScreeningViewPagerItems value and stored on the fragment. It is then logged with a tab-specific
 * tap key and a "scrning" click labelled "stock" or "fund".
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import androidx.viewpager2.widget.ViewPager2

class ScreeningTabPageListener(private val fragment: YFinTopFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val pageItem = YFinTopFragment.ScreeningViewPagerItems.fromPosition(position)
        // The stored tab is updated before logging, so a later selection of the same page is
        // skipped.
        if (fragment.screeningTab != pageItem) {
            fragment.screeningTab = pageItem

            when (pageItem) {
                YFinTopFragment.ScreeningViewPagerItems.STOCK -> {
                    val args = "-stockScreeningTab-android"
                    fragment.logClickTap(args)

                    // Tab switches always log "0" as the third value, while row taps in the item
                    // actions log the row's label.
                    fragment.logClick("scrning", "stock", "0")
                }
                YFinTopFragment.ScreeningViewPagerItems.FUND -> {
                    val args = "-fundScreeningTab-android"
                    fragment.logClickTap(args)

                    fragment.logClick("scrning", "fund", "0")
                }
            }
        }
    }
}
