/*
 * Turns a portfolio list response into PortfolioData for a success callback. The response's
 * portfolios go through YFinGetPortfolioDataConverter, and only the converted result reaches the
 * wrapped lambda, never the raw response.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import app.model.PortfolioData

class LoadPortfolioListOnSuccess(
    private val onSuccess: (PortfolioData) -> Unit
) : (GetPortfolioList.Response) -> Unit {

    override fun invoke(response: GetPortfolioList.Response) {
        val portfolioData = YFinGetPortfolioDataConverter
            .convertPortfolioList(response.portfolios)
        onSuccess(portfolioData)
    }
}
