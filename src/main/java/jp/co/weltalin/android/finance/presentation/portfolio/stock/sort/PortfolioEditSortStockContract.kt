/*
 * Declares the empty presenter interface that PortfolioEditSortStockPresenter implements.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.stock.sort

interface PortfolioEditSortStockContract {

    interface Presenter
}
