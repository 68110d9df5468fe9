/*
 * Declares the detail list contract, whose nested Presenter interface has no members.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.list

interface PortfolioDetailListContract {

    interface Presenter
}
