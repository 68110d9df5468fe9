/*
 * Fetches settlement figures for a US stock code and shows them on a UsStockView as sales,
 * operating profit, pre-tax income and net profit sections plus a dividend section; it also
 * forwards page view and click events to their logging use cases. loadUsStock starts the
 * settlement request. Its response callback checks the view's state through shouldSkipUpdate,
 * picks one display unit for all sections, then calls showSettlement four times, showUnitType and
 * showDps in that order. The presenter keeps no state of its own, so every gating decision reads
 * the view.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.AccountSettlement
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockSettlement
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.SettlementViewData.UnitType
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.UsDpsViewData
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.UsSettlementChartViewData
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.UsSettlementTableViewData
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.UsStockPresenter
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract.UsStockView

/**
 * getUsStockSettlement is the only data source; the two logging use cases are given requests with
 * a DelegateSubscriber built without callbacks.
 */
class UsStockDetailPerformancePresenter(
    private val view: UsStockView,
    private val sendPageViewLog: SendPageViewLog,
    private val getUsStockSettlement: GetUsStockSettlement,
    private val sendClickLog: SendClickLog
) : UsStockPresenter {

    /**
     * The view gets showError, hideProgress and then showProgress, so showProgress is the last
     * indicator call made.
     */
    override fun start() {
        view.showError()
        view.hideProgress()
        view.showProgress()
    }

    /**
     * Starts no request; it only calls cancel on the page view, click and settlement use cases, in
     * that order, while loadUsStock is what starts a fetch.
     */
    override fun load() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getUsStockSettlement.cancel()
    }

    /** 状態更新をスキップするかどうか */
    private fun shouldSkipUpdate(presenter: UsStockDetailPerformancePresenter): Boolean {
        // Returns true, so the callback does nothing, when the view reports a load in progress,
        // hasError is false, or isEmpty2 is false; an update goes ahead only when isInProgress is
        // false and both hasError and isEmpty2 are true. Every caller passes this, so presenter is
        // the receiver itself.
        return presenter.view.isInProgress() || !presenter.view.hasError() || !presenter.view.isEmpty2()
    }

    /**
     * Because the subscriber has no callbacks, nothing in this presenter reacts to the outcome of
     * the log request.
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
     * Both callbacks read the view's state through shouldSkipUpdate when they run, not when the
     * request starts, so the view's state at response time decides whether anything is shown.
     */
    override fun loadUsStock(code: Code.UsStock) {
        getUsStockSettlement.getSettlement(
            request = GetUsStockSettlement.Request(code),
            delegateSubscriber = IUseCase.DelegateSubscriber(
                next = { response ->
                    if (!shouldSkipUpdate(this)) {
                        // エラーを非表示
                        view.hideError()

                        // response.response is the settlement; its currency and four series are
                        // read once and shared by the unit calculation and every section below.
                        val settlement = response.response
                        val currency = settlement.currency
                        val sale = settlement.sale
                        val operationProfit = settlement.operationProfit
                        val incomeBeforeTax = settlement.incomeBeforeTax
                        val netProfit = settlement.netProfit
                        // Chooses one unit for all four sections. From each series it keeps the
                        // first ten entries that have a value, flattens them and takes the
                        // largest. If that maximum is above UnitType.BILLION the unit is MILLION;
                        // a maximum equal to or below BILLION gives THOUSAND, and so do series
                        // with no valued entries, because maxOrNull then returns null. Entries
                        // after the tenth valued one never affect the choice, and the cast to
                        // HasValue relies on the hasValue filter just before it.
                        val unitType = listOf(
                                sale.filter { it.value.hasValue }.take(10),
                                operationProfit.filter { it.value.hasValue }.take(10),
                                netProfit.filter { it.value.hasValue }.take(10),
                                incomeBeforeTax.filter { it.value.hasValue }.take(10)
                            )
                            .asSequence()
                            .flatMap { it.asSequence().map { entry -> (entry.value as BigDecimalEmptyEither.HasValue).value } }
                            .maxOrNull()
                            ?.let {
                                if (it > UnitType.BILLION) UnitType.MILLION else UnitType.THOUSAND
                            }
                            ?: UnitType.THOUSAND
                        // 売上高
                        val salesChartViewData = UsSettlementChartViewData(
                            settlementCurrency = currency,
                            settlementValues = sale,
                            blankString = view.getPrice2(),
                            unitType = unitType
                        )
                        // The sales chart data is kept in salesChartViewData so that showUnitType
                        // below can read its unitType and currency; the table data for each series
                        // is built separately with the same arguments.
                        view.showSettlement(
                            AccountSettlement.SALES,
                            salesChartViewData,
                            UsSettlementTableViewData(
                                settlementCurrency = currency,
                                settlementValues = sale,
                                blankString = view.getPrice2(),
                                unitType = unitType
                            )
                        )

                        // 営業利益
                        view.showSettlement(
                            AccountSettlement.OPERATING_PROFIT,
                            UsSettlementChartViewData(
                                settlementCurrency = currency,
                                settlementValues = operationProfit,
                                blankString = view.getPrice2(),
                                unitType = unitType
                            ),
                            UsSettlementTableViewData(
                                settlementCurrency = currency,
                                settlementValues = operationProfit,
                                blankString = view.getPrice2(),
                                unitType = unitType
                            )
                        )

                        // 経常利益
                        view.showSettlement(
                            AccountSettlement.CURRENT_PROFIT,
                            UsSettlementChartViewData(
                                settlementCurrency = currency,
                                settlementValues = incomeBeforeTax,
                                blankString = view.getPrice2(),
                                unitType = unitType
                            ),
                            UsSettlementTableViewData(
                                settlementCurrency = currency,
                                settlementValues = incomeBeforeTax,
                                blankString = view.getPrice2(),
                                unitType = unitType
                            )
                        )

                        // 最終利益
                        view.showSettlement(
                            AccountSettlement.NET_PROFIT,
                            UsSettlementChartViewData(
                                settlementCurrency = currency,
                                settlementValues = netProfit,
                                blankString = view.getPrice2(),
                                unitType = unitType
                            ),
                            UsSettlementTableViewData(
                                settlementCurrency = currency,
                                settlementValues = netProfit,
                                blankString = view.getPrice2(),
                                unitType = unitType
                            )
                        )

                        // チャートの単位を表示
                        view.showUnitType(
                            salesChartViewData.unitType,
                            salesChartViewData.currency
                        )

                        // 1株当たり配当額
                        val dps = settlement.dps
                        // Currency code "USD" maps to view.getCurrencyString() and "JPY" to
                        // view.getBlankString(). Any other code gets an empty label.
                        view.showDps(
                            UsDpsViewData(
                                settlementDpsList = dps,
                                currencyString = when (YFinTopActivity.stringOrBlank(currency.value, "")) {
                                    "USD" -> view.getCurrencyString()
                                    "JPY" -> view.getBlankString()
                                    else -> ""
                                },
                                blankString = view.getPrice2()
                            )
                        )
                    }
                },
                error = {
                    if (!shouldSkipUpdate(this)) {
                        // When the gate passes, the only change made on failure is hiding the
                        // error view; no progress or data call is made here.
                        view.hideError()
                    }
                }
            )
        )
    }
}
