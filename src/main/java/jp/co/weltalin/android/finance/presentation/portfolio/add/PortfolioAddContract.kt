/*
 * Declares an empty presenter type that the portfolio add screen's presenter implements.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

interface PortfolioAddContract {

    interface Presenter
}
