/*
 * Declares the empty presenter interface implemented by NewsPortfolioWidgetPresenter.
 */
package jp.co.weltalin.android.finance.presentation.wedget.news.portfolio

interface NewsPortfolioWidgetContract {
    interface Presenter {
    }
}
