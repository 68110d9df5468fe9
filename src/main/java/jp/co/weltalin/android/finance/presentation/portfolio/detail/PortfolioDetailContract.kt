/*
 * Declares empty marker types for the portfolio detail presenter and its view.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail

interface PortfolioDetailContract {

    interface Presenter

    interface View
}
