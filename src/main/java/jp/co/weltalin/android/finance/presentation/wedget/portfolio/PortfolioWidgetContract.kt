/*
 * Declares the empty presenter interface implemented by PortfolioWidgetPresenter.
 */
package jp.co.weltalin.android.finance.presentation.wedget.portfolio

interface PortfolioWidgetContract {
    interface Presenter {
    }
}
