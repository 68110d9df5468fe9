/*
 * Presenter for the fund sales company list. openSalesCompanySite fetches the companies for a fund
 * code and drops repeated company names. It then gives the view either the rows with COMPLETED or
 * the empty view with EMPTY. Selecting an entry opens its salesCompanySpUrl through the view when
 * that is present. The log methods send page-view and click logs without observing the outcome.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.text.TextUtils
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundSalesCompany
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundSalesCompanyContract

/**
 * ファンド販売会社詳細画面プレゼンター
 */
class StockDetailFundSalesCompanyPresenter(
        private val view: StockDetailFundSalesCompanyContract.View,
        private val getFundSalesCompany: GetFundSalesCompany,
        private val sendPageViewLog: SendPageViewLog,
        private val sendClickLog: SendClickLog) : StockDetailFundSalesCompanyContract.Presenter {

    init {
        view.setPresenter(this)
    }

    override fun load() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()

        getFundSalesCompany.cancel()
    }

    override fun showFundSalesCompany( fundSalesCompanyViewData: StockDetailFundSalesCompanyContract.FundSalesCompanyViewData ) {
        // TextUtils.isEmpty is true for null as well as zero-length text, so an entry without a
        // URL does nothing.
        if( !TextUtils.isEmpty(fundSalesCompanyViewData.salesCompanySpUrl) ){
            view.openUrl(fundSalesCompanyViewData.salesCompanySpUrl)
        }
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun sendClickLog(clickLog: ClickLog) {
        // As in sendPageView, the subscriber has no handlers, so the outcome of the click log is
        // ignored.
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }

    override fun openSalesCompanySite( code: String ) {
        // Footer progress and the PROGRESS state are set before the request, and both result
        // handlers hide the footer progress again.
        view.showFooterProgress()
        view.setState(YFinListScreenState.PROGRESS)
        getFundSalesCompany.execute(
                GetFundSalesCompany.Request(Code.Fund(code)),
                IUseCase.DelegateSubscriber(
                        {
                            view.hideFooterProgress()
                            // 同じ販売会社は最初の1件のみ表示する
                            val listViewData = it.response.fundSaleCompanies
                                    .distinctBy { company -> company.salesCompanyName }
                                    .map { r ->
                                        StockDetailFundSalesCompanyContract.FundSalesCompanyViewData(
                                                r
                                        )
                                    }

                            // For example, entries named A, A, B become two rows, A and B, keeping
                            // the first A. Only a response with no entries at all reaches the
                            // empty branch.
                            if( !listViewData.isEmpty() ) {
                                view.showFundSalesCompanies(listViewData)
                                view.setState(YFinListScreenState.COMPLETED)
                            } else {
                                view.showEmptyView()
                                view.setState(YFinListScreenState.EMPTY)
                            }
                        },
                        {
                            // On failure the state returns to IDLE rather than EMPTY, and
                            // showEmptyView is not called.
                            view.hideFooterProgress()
                            view.setState(YFinListScreenState.IDLE)
                        }
                )
        )
    }

    override fun start() {
        // initView runs before logPageView, so the view is set up before the page view is
        // reported.
        view.initView()
        view.logPageView()
    }
}
