/*
 * Pages through a portfolio's items with one YFinTopPortfolioPanelFragment per item. Each page
 * gets its item, the whole portfolio, the list of currency labels and the hasNext flag in a
 * Bundle. The label list is built once in init, and the listener is set on each fragment as it is
 * created.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.model.PortfolioData
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.listener.YFinTopPortfolioPanelListener
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment

class YFinTopPortfolioPanelFragmentPagerAdapter(
    context: Context,
    val portfolio: PortfolioData,
    val listener: YFinTopPortfolioPanelListener?,
    val hasNext: Boolean,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    /**
     * Holds the non-empty currency values in list order, followed by one fixed label. Entries with
     * an empty currency are skipped, so indices here need not match portfolio.items.
     */
    val portfolioNames: ArrayList<String> = ArrayList()

    init {
        // For example, items with currencies "A", "" and "B" give portfolioNames "A", "B" and then
        // the fixed label.
        portfolio.items.filter { !TextUtils.isEmpty(it.currency) }.map { it.currency }.forEach {
            portfolioNames.add(it)
        }
        portfolioNames.add(context.getString(R.string.top_pager_no_portfolio_stock))
    }

    override fun getCount(): Int {
        // The page count follows portfolio.items, not portfolioNames, which holds the non-empty
        // currencies plus one label.
        return portfolio.items.size
    }

    override fun getItem(i: Int): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("portfolio", portfolio.items[i])
        bundle.putSerializable("portfolios", portfolio)
        // The same portfolioNames list goes into every page's bundle.
        bundle.putSerializable("portfolio_names", portfolioNames)
        bundle.putSerializable("hasNext", hasNext)
        val fragment = YFinTopPortfolioPanelFragment.newInstance(bundle)
        fragment.listener = listener
        return fragment
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged removes every page fragment and
     * rebuilds it through getItem.
     */
    override fun getItemPosition(obj: Any): Int {
        // fragmentの表示更新を可能にする
        return -2
    }

    /**
     * With this override left empty, saved page fragments are not restored, and pages are created
     * again through getItem.
     */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        // 保存された状態は復元しない
    }
}
