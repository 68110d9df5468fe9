package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList

/**
 * Holds both use cases but defines no methods of its own.
 */
class PortfolioEditAllNamePresenter(
    private val getPortfolioList: GetPortfolioList,
    private val setPortfolioList: SetPortfolioList
) : PortfolioEditAllNameContract.Presenter
