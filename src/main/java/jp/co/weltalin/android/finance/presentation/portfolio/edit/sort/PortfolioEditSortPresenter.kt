package jp.co.weltalin.android.finance.presentation.portfolio.edit.sort

import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class PortfolioEditSortPresenter(
        private val getPortfolioList: GetPortfolioList,
        private val setPortfolioList: SetPortfolioList
) : PortfolioEditSortContract.Presenter {
    /**
     * Both casts require UseCaseHelper instances. If the first cast throws, the save is never
     * cancelled.
     */
    fun applySort() {
        (getPortfolioList as UseCaseHelper<*, *, *, *>).cancel()
        (setPortfolioList as UseCaseHelper<*, *, *, *>).cancel()
    }
}
