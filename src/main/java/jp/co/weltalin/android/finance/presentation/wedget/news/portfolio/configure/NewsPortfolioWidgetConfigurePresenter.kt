/*
 * Holds the GetPortfolioList use case as a public JVM field so callers can run it. clear calls
 * cancel on that use case.
 */
package jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure

import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList

class NewsPortfolioWidgetConfigurePresenter(
    @JvmField val getPortfolioList: GetPortfolioList
) : NewsPortfolioWidgetConfigureContract.Presenter {

    fun clear() {
        getPortfolioList.cancel()
    }
}
