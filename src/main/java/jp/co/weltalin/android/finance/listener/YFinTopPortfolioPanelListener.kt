/*
 * Callbacks from a portfolio panel for a possibly null stock id list, page selection by position,
 * refresh, empty state and button clicks.
 */
package jp.co.weltalin.android.finance.listener

interface YFinTopPortfolioPanelListener {
    fun onStocksChanged(secIdList: ArrayList<String>?)

    fun onAddClicked()

    fun onEditClicked()

    fun onPageSelected(position: Int)

    fun onRefresh()

    fun onPortfolioEmpty()

    fun onLoginClicked()

    fun onDeleteClicked()

    fun onSettingsClicked()
}
