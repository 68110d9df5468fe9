/*
 * Logs a tap on the overview, then pages the parent StockDetailFragment's pager to the tab whose
 * name equals R.string.stock_bbs.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment

class StockDetailOverviewClickListener(
    private val fragment: StockDetailOverviewFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            customLogSender.logClick("", "all_rate", "bbslink", "0")
            parentFragment?.let {
                val page = it as StockDetailFragment
                val name = getString(R.string.stock_bbs)
                val index = page.pagerAdapter.tabNames.indexOf(name)
                // The switch only happens for an index above 0, so a missing tab (-1) or a tab at
                // index 0 leaves the pager where it is.
                if (index > 0) {
                    (parentFragment as StockDetailFragment).binding.viewPager?.setCurrentItem(index, true)
                }
            }
        }
    }
}
