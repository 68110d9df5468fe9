/*
 * Function object that turns a GetPortfolioList response into PortfolioData and passes the result
 * to the wrapped onNext callback.
 */
package jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList

class PortfolioListOnNext(
    private val onNext: (data: PortfolioData) -> Unit
) : (GetPortfolioList.Response) -> Unit {
    override fun invoke(response: GetPortfolioList.Response) {
        // The whole portfolios list becomes one PortfolioData value, not one value per portfolio.
        val data = YFinGetPortfolioDataConverter.convertPortfolioList(response.portfolios)
        onNext.invoke(data)
    }
}
