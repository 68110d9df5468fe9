/*
 * Implements the sort contract with two injected use cases: one fetches portfolios and converts
 * them to PortfolioData for onNext, the other stores a Portfolio list and signals onNext without
 * data. Every call reaches the use cases through casts to concrete types, so the injected
 * instances must be the Impl classes and also UseCaseHelper instances for applySort.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.sort

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListImpl
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioListImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class PortfolioEditSortPresenter(
        private val getPortfolioList: GetPortfolioList,
        private val setPortfolioList: SetPortfolioList
) : PortfolioEditSortContract.Presenter {
    /**
     * Cancels the fetch use case and then the save use case; each cast throws ClassCastException
     * unless that instance is a UseCaseHelper, and a failure on the first stops the second cancel.
     */
    fun applySort() {
        (getPortfolioList as UseCaseHelper<*, *, *, *>).cancel()
        (setPortfolioList as UseCaseHelper<*, *, *, *>).cancel()
    }

    override fun loadPortfolioList(onNext: (PortfolioData) -> Unit, onError: (Throwable) -> Unit) {
        (getPortfolioList as GetPortfolioListImpl).execute(
            IUseCase.DelegateSubscriber({ onNext(YFinGetPortfolioDataConverter.convertPortfolioList(it.portfolios)) }, onError)
        )
    }

    /**
     * Passes the caller's list as-is in one Request, so its element order is exactly what the save
     * use case receives.
     */
    override fun updatePortfolioList(portfolios: List<Portfolio>, onNext: () -> Unit, onError: (Throwable) -> Unit) {
        (setPortfolioList as SetPortfolioListImpl).execute(
            SetPortfolioList.Request(portfolios),
            IUseCase.DelegateSubscriber({ onNext() }, onError)
        )
    }
}
