package jp.co.weltalin.android.finance.presentation.portfolio.edit.sort

/**
 * Presenter declares no members, so callers use the concrete presenter directly.
 */
interface PortfolioEditSortContract {
    interface Presenter
}
