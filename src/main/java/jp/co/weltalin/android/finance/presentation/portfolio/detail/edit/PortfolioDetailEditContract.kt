/*
 * Declares empty marker interfaces pairing the portfolio-detail edit view with its presenter.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

interface PortfolioDetailEditContract {
    interface View
    interface Presenter
}
