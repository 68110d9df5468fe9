/*
 * Presenter for the fund operation policy screen. It registers itself with its view when
 * constructed and shows loading on start. For a selected code it runs the policy use case and
 * passes the response to the view as view data. onCreate cancels both the page-view logger and the
 * policy use case.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOperationPolicy
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundOperationPolicyContract

/**
 * ファンド運用方針画面プレゼンター
 */
class StockDetailFundOperationPolicyPresenter(
        private val view: StockDetailFundOperationPolicyContract.View,
        private val getFundOperationPolicy: GetFundOperationPolicy,
        private val sendPageViewLog: SendPageViewLog) : StockDetailFundOperationPolicyContract.Presenter {

    init {
        // Registering in init lets the view hold this presenter as soon as it is constructed,
        // before any lifecycle call reaches it.
        view.setPresenter(this)
    }

    override fun onCreate() {
        sendPageViewLog.cancel()
        getFundOperationPolicy.cancel()
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        // The subscriber is built with no handlers, so the result of the log request is not
        // observed here.
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun onCodeSelected( code: String ) {
        view.showLoading()
        // The raw code string is wrapped as a fund code. On failure only showContent is called, so
        // no policy data is shown.
        getFundOperationPolicy.execute(
                GetFundOperationPolicy.Request(Code.Fund(code)),
                IUseCase.DelegateSubscriber(
                        {
                            view.showContent()
                            // The use case result's response is wrapped as view data before being
                            // handed to the view.
                            val viewData = StockDetailFundOperationPolicyContract.FundOperationPolicyViewData(it.response)
                            view.showFundOperationPolicy(viewData)
                        },
                        {
                            view.showContent()
                        }
                )
        )
    }

    override fun start() {
        view.showLoading()
    }
}
