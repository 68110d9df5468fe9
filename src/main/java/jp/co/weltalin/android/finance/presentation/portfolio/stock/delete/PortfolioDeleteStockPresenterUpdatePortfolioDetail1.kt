package jp.co.weltalin.android.finance.presentation.portfolio.stock.delete

/**
 * Forwards the call to the given callback.
 */
class PortfolioDeleteStockPresenterUpdatePortfolioDetail1(
    private val onSuccess: () -> Unit
) : () -> Unit by onSuccess
