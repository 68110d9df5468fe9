/*
 * Defines the contract for a screen that lists a fund's sales companies. The View interface covers
 * list state, footer progress, showing the companies or an empty view, and opening URLs. The
 * Presenter interface covers loading, page-view and click logging, and opening a sales company's
 * site. FundSalesCompanyViewData wraps one FundSaleCompany for display.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompany
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

class StockDetailFundSalesCompanyContract {

    interface View : YFinBaseView<YFinBasePresenter> {
        fun initView()
        fun logPageView()
        fun setState(state: YFinListScreenState)
        fun showFooterProgress()
        fun hideFooterProgress()
        fun showFundSalesCompanies(fundSalesCompanyViewData: List<FundSalesCompanyViewData>)
        fun showEmptyView()
        fun openUrl(url: String)
        fun getBlankText(): String
        fun getRealTimeText(): String
    }

    interface Presenter : YFinBasePresenter {
        fun showFundSalesCompany(fundSalesCompanyViewData: FundSalesCompanyViewData)
        fun load()
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
        fun openSalesCompanySite(url: String)
    }

    /**
     * 投資信託 購入先情報の ViewData
     */
    data class FundSalesCompanyViewData(val fundSalesCompany: FundSaleCompany) {
        /**
         * Computed on first access and then cached for this instance. Because it is a body
         * property, it is excluded from the data class's equals, hashCode, toString and copy,
         * which use only fundSalesCompany.
         */
        val salesCompanyName by lazy { YFinTopActivity.orDefault(fundSalesCompany.salesCompanyName.value, "") }
        /**
         * Follows the same lazy, cached pattern as salesCompanyName, passing the salesCompanySpUrl
         * value to orDefault with an empty string as the second argument.
         */
        val salesCompanySpUrl by lazy { YFinTopActivity.orDefault(fundSalesCompany.salesCompanySpUrl.value, "") }
    }

}
