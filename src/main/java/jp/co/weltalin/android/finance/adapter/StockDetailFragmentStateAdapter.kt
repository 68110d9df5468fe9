/*
 * Feeds a ViewPager2 with one page per entry in tabNames, returning the prebuilt fragment at the
 * same position in tabFragments.
 */
package jp.co.weltalin.android.finance.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.listeners.BaseStockFragment

class StockDetailFragmentStateAdapter(
    fragment: Fragment,
    val tabNames: List<String>,
    val tabFragments: List<BaseStockFragment>
) : FragmentStateAdapter(fragment) {

    fun getTabFragment(position: Int): BaseStockFragment {
        return tabFragments[position]
    }

    // タブ数を指定
    override fun getItemCount(): Int {
        return tabNames.size
    }

    // タブ毎に表示させるFragmentを指定
    override fun createFragment(position: Int): Fragment {
        // tabFragments must hold at least as many entries as tabNames, or this index throws.
        return tabFragments[position]
    }
}
