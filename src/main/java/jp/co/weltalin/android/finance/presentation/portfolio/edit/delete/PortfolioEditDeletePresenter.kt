package jp.co.weltalin.android.finance.presentation.portfolio.edit.delete

import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class PortfolioEditDeletePresenter(
    private val getPortfolioList: GetPortfolioList,
    val setPortfolioList: SetPortfolioList
) : PortfolioEditDeleteContract.Presenter {

    /**
     * Requires getPortfolioList to be a UseCaseHelper, since the cast throws ClassCastException
     * otherwise.
     */
    fun deletePortfolio() {
        (getPortfolioList as UseCaseHelper<*, *, *, *>).cancel()
    }
}
