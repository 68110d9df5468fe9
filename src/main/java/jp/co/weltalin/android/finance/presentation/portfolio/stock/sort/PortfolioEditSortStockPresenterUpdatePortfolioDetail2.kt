package jp.co.weltalin.android.finance.presentation.portfolio.stock.sort

/**
 * Forwards the error to the given callback.
 */
class PortfolioEditSortStockPresenterUpdatePortfolioDetail2(
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit by onError
