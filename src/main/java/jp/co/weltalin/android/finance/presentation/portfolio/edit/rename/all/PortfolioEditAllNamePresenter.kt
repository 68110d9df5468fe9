/*
 * Runs two injected use cases: one fetches portfolios, the other stores a list of them. Loading
 * hands back both the converted PortfolioData and the original Portfolio list, so the caller can
 * change names on the domain objects and pass that list straight to updatePortfolioList. Both
 * methods cast to concrete Impl types, which the injected instances must be or a
 * ClassCastException is thrown.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListImpl
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioListImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList

/**
 * Loads the portfolio list for renaming and saves the renamed list.
 */
class PortfolioEditAllNamePresenter(
    private val getPortfolioList: GetPortfolioList,
    private val setPortfolioList: SetPortfolioList
) : PortfolioEditAllNameContract.Presenter {

    /**
     * The same response list feeds both halves of the pair, so the first element is built from the
     * second.
     */
    override fun loadPortfolioList(onNext: (Pair<PortfolioData, List<Portfolio>>) -> Unit, onError: (Throwable) -> Unit) {
        (getPortfolioList as GetPortfolioListImpl).execute(
            IUseCase.DelegateSubscriber({ onNext(YFinGetPortfolioDataConverter.convertPortfolioList(it.portfolios) to it.portfolios) }, onError)
        )
    }

    /**
     * Sends the whole list in one SetPortfolioList.Request; the success value is ignored and
     * onNext receives nothing.
     */
    override fun updatePortfolioList(portfolios: List<Portfolio>, onNext: () -> Unit, onError: (Throwable) -> Unit) {
        (setPortfolioList as SetPortfolioListImpl).execute(
            SetPortfolioList.Request(portfolios),
            IUseCase.DelegateSubscriber({ onNext() }, onError)
        )
    }
}
