package jp.co.weltalin.android.finance.listener

/**
 * The portfolio list that the delete screen refreshes after an undo.
 */
interface YFinPortfolioEditDeleteListener {
    fun refreshItems()
}
