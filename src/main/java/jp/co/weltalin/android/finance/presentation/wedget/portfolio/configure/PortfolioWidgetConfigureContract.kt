/*
 * Declares a Presenter interface with no members, implemented by
 * PortfolioWidgetConfigurePresenter.
 */
package jp.co.weltalin.android.finance.presentation.wedget.portfolio.configure

interface PortfolioWidgetConfigureContract {
    interface Presenter {
    }
}
