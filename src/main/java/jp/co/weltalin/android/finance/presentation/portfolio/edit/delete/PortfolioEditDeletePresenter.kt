/*
 * Implements the delete contract by running the injected list-fetching use case and converting its
 * response to PortfolioData before calling back. Both methods reach the use case through casts to
 * concrete types, so getPortfolioList must be a GetPortfolioListImpl that is also a UseCaseHelper.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.delete

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListImpl
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioListImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class PortfolioEditDeletePresenter(
    private val getPortfolioList: GetPortfolioList,
    val setPortfolioList: SetPortfolioList
) : PortfolioEditDeleteContract.Presenter {

    /**
     * Cancels the list-fetch use case; the cast throws ClassCastException unless getPortfolioList
     * is a UseCaseHelper.
     */
    fun deletePortfolio() {
        (getPortfolioList as UseCaseHelper<*, *, *, *>).cancel()
    }

    /**
     * Conversion runs inside the success lambda, so onNext only ever receives converted data.
     */
    override fun loadPortfolioList(onNext: (PortfolioData) -> Unit, onError: (Throwable) -> Unit) {
        (getPortfolioList as GetPortfolioListImpl).execute(
            IUseCase.DelegateSubscriber({ onNext(YFinGetPortfolioDataConverter.convertPortfolioList(it.portfolios)) }, onError)
        )
    }
}
