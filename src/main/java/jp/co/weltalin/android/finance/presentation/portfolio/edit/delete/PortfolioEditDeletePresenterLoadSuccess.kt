/*
 * Function object that takes a list-fetch response, converts its portfolios to PortfolioData with
 * YFinGetPortfolioDataConverter and passes only that result to onSuccess.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.delete

import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import app.model.PortfolioData

class PortfolioEditDeletePresenterLoadSuccess(
        private val onSuccess: (PortfolioData) -> Unit
) : (GetPortfolioList.Response) -> Unit {
    override fun invoke(response: GetPortfolioList.Response) {
        onSuccess(YFinGetPortfolioDataConverter.convertPortfolioList(response.portfolios))
    }
}
