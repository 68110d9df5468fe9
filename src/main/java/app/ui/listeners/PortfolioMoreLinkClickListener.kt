/*
 * Handles a tap on a portfolio's more link. It logs "-portfolio<n>MoreLink-android" for the
 * 1-based position n of its currency, then calls presenter.onPortfolioItemClick and the listener's
 * onLoginClicked.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment

class PortfolioMoreLinkClickListener(
    private val portfolioNames: ArrayList<String>,
    private val portfolio: YFinGetPortfolioItemData,
    private val fragment: YFinTopPortfolioPanelFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val portfolioTag = "-portfolio%s"
        // indexOf gives -1 for an unknown currency, so the logged number becomes 0.
        val index = portfolioNames.indexOf(portfolio.currency)
        val eventType = portfolioTag + "MoreLink-android"
        fragment.logTapEvent(String.format(eventType, index + 1))
        fragment.presenter.onPortfolioItemClick(portfolio)
        fragment.listener?.onLoginClicked()
    }
}
