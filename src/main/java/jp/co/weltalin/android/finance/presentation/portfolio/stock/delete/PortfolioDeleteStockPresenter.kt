/*
 * Presenter for deleting portfolio stocks; it only exposes its SetPortfolioDetail use case and
 * declares no methods.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.stock.delete

import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail

class PortfolioDeleteStockPresenter(
    val setPortfolioDetail: SetPortfolioDetail
) : PortfolioDeleteStockContract.Presenter {

}
