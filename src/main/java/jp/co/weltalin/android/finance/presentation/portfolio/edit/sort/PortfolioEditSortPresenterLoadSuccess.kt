/*
 * Function object that converts a list-fetch response's portfolios to PortfolioData with
 * YFinGetPortfolioDataConverter and hands only the converted result to onSuccess, matching what
 * the sort presenter's load delivers.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.sort

import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import app.model.PortfolioData

class PortfolioEditSortPresenterLoadSuccess(
        private val onSuccess: (PortfolioData) -> Unit
) : (GetPortfolioList.Response) -> Unit {
    override fun invoke(response: GetPortfolioList.Response) {
        onSuccess(YFinGetPortfolioDataConverter.convertPortfolioList(response.portfolios))
    }
}
