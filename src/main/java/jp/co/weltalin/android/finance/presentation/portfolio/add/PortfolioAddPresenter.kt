/*
 * Holds the use cases the portfolio add screen works with, plus a page view resource interface,
 * and offers a single call that cancels them. Every dependency arrives through the constructor,
 * and the four use cases are public.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList

class PortfolioAddPresenter(
    val sendPageViewLog: SendPageViewLog,
    val getPortfolioList: GetPortfolioList,
    val addPortfolioDetail: AddPortfolioDetail,
    private val portfolioAddPageViewResourceInterface: PortfolioAddPageViewResourceInterface,
    val sendClickLog: SendClickLog
) : PortfolioAddContract.Presenter {

    /**
     * Cancels page view logging, click logging, list loading and detail adding in that order; the
     * resource interface is not cancelled.
     */
    fun cancelAll() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getPortfolioList.cancel()
        addPortfolioDetail.cancel()
    }
}
