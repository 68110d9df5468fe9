/*
 * Logs a tap on a portfolio title, selects that portfolio in the presenter and, if a listener is
 * set, tells it that editing was chosen.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment

class PortfolioTitleClickListener(
    private val portfolioNames: ArrayList<String>,
    private val portfolio: YFinGetPortfolioItemData,
    private val fragment: YFinTopPortfolioPanelFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // indexOf gives -1 when the currency is not in portfolioNames, so the logged number
        // becomes 0; a match at index 2 logs 3.
        val index = portfolioNames.indexOf(portfolio.currency)
        fragment.logTapEvent(String.format("-portfolio%sTitleButton-android", index+1))
        fragment.presenter.onPortfolioItemClick(portfolio)
        fragment.listener?.onEditClicked()
    }

}
