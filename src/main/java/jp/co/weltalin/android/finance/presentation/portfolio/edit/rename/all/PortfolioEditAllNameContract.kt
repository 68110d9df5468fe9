package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

/**
 * Presenter declares no members, so callers use the concrete presenter directly.
 */
interface PortfolioEditAllNameContract {
    interface Presenter
}
