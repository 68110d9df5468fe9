/*
 * Holds the portfolio-list and click-log use cases, and cancels both together when dispose is
 * called.
 */
package jp.co.weltalin.android.finance.presentation.wedget.portfolio.configure

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class PortfolioWidgetConfigurePresenter(
    @JvmField val getPortfolioList: GetPortfolioList,
    val sendClickLog: SendClickLog
) :
    PortfolioWidgetConfigureContract.Presenter {

    /**
     * Cancels getPortfolioList through a cast to UseCaseHelper, which throws ClassCastException
     * for any other implementation and then leaves sendClickLog uncancelled.
     */
    fun dispose() {
        (getPortfolioList as UseCaseHelper<*, *, *, *>).cancel()
        sendClickLog.cancel()
    }
}
