/*
 * Function object that turns a list-fetch response into a Pair of the converted PortfolioData and
 * the untouched Portfolio list, then gives it to onSuccess, building the same pair that
 * PortfolioEditAllNamePresenter.loadPortfolioList delivers.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import app.model.PortfolioData

class PortfolioEditAllNamePresenterLoadSuccess(
        private val onSuccess: (Pair<PortfolioData, List<Portfolio>>) -> Unit
) : (GetPortfolioList.Response) -> Unit {
    override fun invoke(response: GetPortfolioList.Response) {
        onSuccess(Pair(YFinGetPortfolioDataConverter.convertPortfolioList(response.portfolios), response.portfolios))
    }
}
