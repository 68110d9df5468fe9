/*
 * Presenter for a paged fund price history list. Each loadHistory call requests one page for the
 * current time frame and sends the rows and a list state to the view. The page field remembers
 * which page to ask for next. selectTimeFrame only stores the frame, which the next loadHistory
 * uses.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.history.FundQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundHistory
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundPriceHistoryContract

/**
 * ファンド基準価格履歴画面プレゼンター
 */
class StockDetailFundPriceHistoryPresenter(
        private val view: StockDetailFundPriceHistoryContract.View,
        private var timeFrame: StockDetailFundPriceHistoryContract.PriceHistoryTimeFrame,
        private val getFundHistory: GetFundHistory,
        private val sendPageViewLog: SendPageViewLog,
        private val sendClickLog: SendClickLog
): StockDetailFundPriceHistoryContract.Presenter {

    /**
     * Last page number taken from a response that reported hasNext; requests use page + 1, so 0
     * means the first page is requested next.
     */
    private var page: Int = 0

    init {
        view.setPresenter(this)
    }

    override fun onCreate() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getFundHistory.cancel()
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }

    override fun loadHistory( code: String, reset: Boolean) {
        view.showError()
        view.showListState(YFinListScreenState.PROGRESS)
        // reset restarts paging at the first page; otherwise the request continues after the
        // stored page. For example, after a response reporting page 3 with hasNext, a non-reset
        // call asks for Page(4).
        if( reset ) {
            page = 0
        }
        val fund = Code.Fund(code)
        // The query combines the fund code with the interval and range given by the current
        // timeFrame.
        getFundHistory.getFundHistory(
                GetFundHistory.Request(
                        FundQueryRangeSetting(fund, timeFrame.queryInterval(), timeFrame.queryRange(),
                                Page(page + 1)
                        )
                ),
                IUseCase.DelegateSubscriber(
                        {
                            view.showEmpty()
                            val fundHistories = it.response.values
                            // An empty result is treated as the empty state only on a reset load;
                            // an empty later page goes through the normal branch and adds no rows.
                            if( reset && fundHistories.isEmpty() ) {
                                view.showRetry()
                                view.showListState(YFinListScreenState.EMPTY)
                            } else {
                                // Every row shares the response's price color state and the value
                                // of view.getPrice2(); the !! throws if that returns null.
                                val listViewData : List<StockDetailFundPriceHistoryContract.FundPriceHistoryViewData> = fundHistories.map { r ->
                                    StockDetailFundPriceHistoryContract.FundPriceHistoryViewData(
                                            fund,
                                            r,
                                            it.priceColor.colorState,
                                            view.getPrice2()!!
                                    )
                                }
                                view.showViewData(listViewData)
                                view.showListState(YFinListScreenState.IDLE)

                                // Inside run, page refers to the response's page, so the presenter
                                // field needs the qualified this@ reference.
                                it.response.run {
                                    if( hasNext ) {
                                        this@StockDetailFundPriceHistoryPresenter.page = this.page.value
                                    } else {
                                        // With no next page the list is marked COMPLETED and page
                                        // keeps its previous value.
                                        view.showListState(YFinListScreenState.COMPLETED)
                                    }
                                }
                            }
                        },
                        {
                            view.showEmpty()
                            // On failure page is left unchanged, so a later non-reset call
                            // requests the same page again.
                            view.showListState(YFinListScreenState.IDLE)
                        }
                )
        )
    }

    override fun selectTimeFrame(timeFrame: StockDetailFundPriceHistoryContract.PriceHistoryTimeFrame ) {
        // No request is sent here; the new frame applies from the next loadHistory call.
        this.timeFrame = timeFrame
    }

    override fun start() {
        view.hideLoading()
        view.showLoading()
    }

    companion object
}
