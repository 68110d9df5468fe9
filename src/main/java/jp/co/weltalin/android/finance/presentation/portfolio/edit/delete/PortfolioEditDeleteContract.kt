package jp.co.weltalin.android.finance.presentation.portfolio.edit.delete

/**
 * Presenter declares no members, so callers use the concrete presenter's methods directly.
 */
interface PortfolioEditDeleteContract {
    interface Presenter
}
