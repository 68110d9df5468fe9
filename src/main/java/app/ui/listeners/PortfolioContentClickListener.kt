/*
 * Handles a tap on a portfolio content row. It logs a tap event keyed by the portfolio's 1-based
 * position and the item code, then calls presenter.onContentLoaded and the listener's
 * onPortfolioEmpty.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment

class PortfolioContentClickListener(
    private val portfolioNames: ArrayList<String>,
    private val portfolio: YFinGetPortfolioItemData,
    private val fragment: YFinTopPortfolioPanelFragment,
    private val item: YFinGetPortfolioContentData
) : View.OnClickListener {

    override fun onClick(v: View) {
        val portfolioTag = "-portfolio%s"
        val index = portfolioNames.indexOf(portfolio.currency)
        val eventType = portfolioTag + "%sList-android"
        // E.g. currency at index 2 and code ABC gives "-portfolio3ABCList-android"; a currency
        // missing from portfolioNames gives 0 instead of 3.
        fragment.logTapEvent(String.format(eventType, index + 1, item.code))
        fragment.presenter.onContentLoaded(item)
        fragment.listener?.onPortfolioEmpty()
    }
}
