/*
 * Fetches settlement figures for a domestic stock code and shows them on a StockView as sales,
 * operating, current and net profit sections plus dividends; it also forwards page view and click
 * events to their logging use cases. The presenter registers itself with the view at construction.
 * loadStock then starts the request, and its response lambda gates on the view's state through
 * shouldSkipUpdate before calling showSettlement four times and showDps once. Every section uses
 * the fixed MILLION unit, and isPremium is answered by the repository's login check.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance

import jp.co.weltalin.android.finance.data.repository.YFinStockDetailPerformanceRepository
import jp.co.weltalin.android.finance.data.state.AccountSettlement
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Settlement
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlement
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.SettlementViewData.UnitType
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.StockDpsViewData
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.StockSettlementChartViewData
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.StockSettlementTableViewData

/**
 * 企業業績プレゼンター
 */
class YFinStockDetailPerformancePresenter(
    private val view: YFinStockDetailPerformanceContract.StockView,
    private val repository: YFinStockDetailPerformanceRepository,
    private val sendPageViewLog: SendPageViewLog,
    private val getStockSettlement: GetStockSettlement,
    private val sendClickLog: SendClickLog
) : YFinStockDetailPerformanceContract.StockPresenter {

    /**
     * Runs once during construction, after the constructor properties are assigned, so the view
     * holds this presenter from construction onward.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * The view gets showError, hideProgress and then showProgress, leaving showProgress as the
     * last indicator call.
     */
    override fun start() {
        view.showError()
        view.hideProgress()
        view.showProgress()
    }

    /**
     * Only cancels the page view, click and settlement use cases; loadStock is what starts a
     * request.
     */
    override fun load() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getStockSettlement.cancel()
    }

    /**
     * True exactly when repository.isLoggedIn() returns true; the repository is asked again on
     * every read rather than the result being stored.
     */
    override val isPremium: Boolean
        get() = repository.isLoggedIn()

    /** 状態更新をスキップするかどうか */
    private fun shouldSkipUpdate(presenter: YFinStockDetailPerformancePresenter): Boolean {
        // Updates run only when the view is not in progress and both hasError and isEmpty2 are
        // true; any other combination makes the callers return without touching the view. The
        // argument passed is always this.
        return presenter.view.isInProgress() || !presenter.view.hasError() || !presenter.view.isEmpty2()
    }

    /**
     * The subscriber is built without callbacks, so this presenter ignores the result of the log
     * request.
     */
    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Same pattern as sendPageView, applied to click logs.
     */
    override fun sendClick(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    /**
     * The first lambda receives the response and fills the view; the second ignores its argument.
     * Both evaluate shouldSkipUpdate at the moment they run.
     */
    override fun loadStock(code: Code.Stock) {
        getStockSettlement.fetchStockSettlement(
            GetStockSettlement.Request(code),
            IUseCase.DelegateSubscriber(
                { response ->
                    if (!shouldSkipUpdate(this)) {
                        // エラーを非表示
                        view.hideError()

                        // 業績データ
                        val settlement: Settlement.Stock = response.response
                        // The four series go to the view data constructors unchanged; no filtering
                        // or sizing is done here.
                        val sales = settlement.sale
                        val operationProfits = settlement.operationProfit
                        val currentProfits = settlement.currentProfit
                        val netProfits = settlement.netProfit
                        // The unit is fixed to MILLION regardless of how large the values are. All
                        // four sections share it, and this presenter never calls showUnitType.
                        val unitType: UnitType = UnitType.MILLION

                        // 売上高
                        view.showSettlement(
                            AccountSettlement.SALES,
                            StockSettlementChartViewData(
                                sales, view.getPrice2(), unitType
                            ),
                            StockSettlementTableViewData(
                                sales, view.getPrice2(), unitType
                            )
                        )

                        // 営業利益
                        view.showSettlement(
                            AccountSettlement.OPERATING_PROFIT,
                            StockSettlementChartViewData(
                                operationProfits, view.getPrice2(), unitType
                            ),
                            StockSettlementTableViewData(
                                operationProfits, view.getPrice2(), unitType
                            )
                        )

                        // 経常利益
                        view.showSettlement(
                            AccountSettlement.CURRENT_PROFIT,
                            StockSettlementChartViewData(
                                currentProfits, view.getPrice2(), unitType
                            ),
                            StockSettlementTableViewData(
                                currentProfits, view.getPrice2(), unitType
                            )
                        )

                        // 最終利益
                        view.showSettlement(
                            AccountSettlement.NET_PROFIT,
                            StockSettlementChartViewData(
                                netProfits, view.getPrice2(), unitType
                            ),
                            StockSettlementTableViewData(
                                netProfits, view.getPrice2(), unitType
                            )
                        )

                        // 1株配当データ
                        val dps = settlement.dps
                        // The dividend currency label is always view.getBlankString(). No currency code
                        // is read for these stocks.
                        view.showDps(
                            StockDpsViewData(
                                settlementDpsList = dps,
                                currencyString = view.getBlankString(),
                                blankString = view.getPrice2()
                            )
                        )
                    }
                },
                {
                    // When the gate passes, this lambda only hides the error view and makes no
                    // other view call.
                    if (!shouldSkipUpdate(this)) {
                        view.hideError()
                    }
                }
            )
        )
    }
}
