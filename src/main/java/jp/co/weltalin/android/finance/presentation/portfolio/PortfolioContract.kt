/*
 * Groups the Presenter and View interfaces used by the portfolio screen.
 */
package jp.co.weltalin.android.finance.presentation.portfolio

interface PortfolioContract {
    interface Presenter

    interface View
}
