/*
 * Handles a tap on a portfolio's menu button. It logs "-portfolio<n>MenuButton-android", where n
 * is the 1-based position of its currency in portfolioNames, then calls
 * presenter.onItemMenuSelected and the listener's onRefresh.
 */
package app.ui.listeners

import android.view.View
import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment

class PortfolioMenuClickListener(
    private val portfolioNames: ArrayList<String>,
    private val portfolio: YFinGetPortfolioItemData,
    private val fragment: YFinTopPortfolioPanelFragment,
    private val portfolios: PortfolioData
) : View.OnClickListener {

    override fun onClick(v: View) {
        val portfolioTag = "-portfolio%S"
        val index = portfolioNames.indexOf(portfolio.currency)
        val eventType = portfolioTag + "MenuButton-android"
        // %S upper-cases its argument, which leaves the number unchanged. Index 0 logs
        // "-portfolio1MenuButton-android", and a missing currency logs 0.
        fragment.logTapEvent(String.format(eventType, index + 1))
        fragment.presenter.onItemMenuSelected(portfolios, portfolio, portfolioNames)
        fragment.listener?.onRefresh()
    }
}
