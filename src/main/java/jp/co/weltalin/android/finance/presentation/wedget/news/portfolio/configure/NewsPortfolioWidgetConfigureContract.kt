/*
 * Declares the empty presenter interface implemented by NewsPortfolioWidgetConfigurePresenter.
 */
package jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure

interface NewsPortfolioWidgetConfigureContract {
    interface Presenter {
    }
}
