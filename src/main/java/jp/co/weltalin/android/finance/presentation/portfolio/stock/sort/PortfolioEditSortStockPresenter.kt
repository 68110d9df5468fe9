/*
 * Presenter for the portfolio stock sort screen; its only behaviour is cancelling its
 * SetPortfolioDetail use case.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.stock.sort

import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class PortfolioEditSortStockPresenter(
    internal val setPortfolioDetail: SetPortfolioDetail
) : PortfolioEditSortStockContract.Presenter {

    /**
     * Precondition: the injected use case must be a UseCaseHelper, otherwise this cast throws
     * ClassCastException.
     */
    fun cancel() {
        (setPortfolioDetail as UseCaseHelper<*, *, *, *>).cancel()
    }
}
