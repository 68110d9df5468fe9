/*
 * Holds the edit view and three use cases (stock search, portfolio detail update and creation) and
 * cancels all three on dispose.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class PortfolioDetailEditPresenter(
    val view: PortfolioDetailEditContract.View,
    private val getSearchStocks: GetSearchStocks,
    private val setPortfolioDetail: SetPortfolioDetail,
    private val createPortfolioDetail: CreatePortfolioDetail
) : PortfolioDetailEditContract.Presenter {
    /**
     * Each use case is cast to UseCaseHelper to reach its cancel method, in the order search,
     * update, create.
     */
    fun dispose() {
        (getSearchStocks as UseCaseHelper<*, *, *, *>).cancel()
        (setPortfolioDetail as UseCaseHelper<*, *, *, *>).cancel()
        (createPortfolioDetail as UseCaseHelper<*, *, *, *>).cancel()
    }
}
