/*
 * Declares the empty presenter interface that PortfolioDeleteStockPresenter implements.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.stock.delete

interface PortfolioDeleteStockContract {

    interface Presenter
}
