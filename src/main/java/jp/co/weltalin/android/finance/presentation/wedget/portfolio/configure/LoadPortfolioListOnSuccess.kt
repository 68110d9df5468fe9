/*
 * Handles a successful GetPortfolioList response by converting its portfolios to PortfolioData
 * with YFinGetPortfolioDataConverter, then passing the result to the caller's callback.
 */
package jp.co.weltalin.android.finance.presentation.wedget.portfolio.configure

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList

class LoadPortfolioListOnSuccess(
    private val onSuccess: (PortfolioData) -> Unit
) : (GetPortfolioList.Response) -> Unit {
    override fun invoke(response: GetPortfolioList.Response) {
        onSuccess(YFinGetPortfolioDataConverter.convertPortfolioList(response.portfolios))
    }
}
