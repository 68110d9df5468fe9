package jp.co.weltalin.android.finance.presentation.portfolio.stock.sort

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * Ignores the response value and invokes the given callback.
 */
class PortfolioEditSortStockPresenterUpdatePortfolioDetail1(
    private val onSuccess: () -> Unit
) : (IUseCase.NoResponseValue) -> Unit by { _ -> onSuccess() }
