/*
 * Builds the trade-history screen for one month. Each load asks GetSbiTradeHistoryImpl for the
 * month held in targetYearAndMonth. On success, show turns the response into a flat list of
 * adapter rows and installs a fresh TradeHistoryAdapter on the fragment's RecyclerView.
 * loadHistory moves the month before loading, while loadTargetMonthHistory and refresh reload the
 * month already held, and setTarget saves a target return for that same month. The presenter casts
 * its view to SbiTradeHistoryFragment and its use cases to their Impl classes where it uses them.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturn
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TradeHistoryQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistory
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryImpl
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.SetSbiTradeHistoryTarget
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.SetSbiTradeHistoryTargetImpl
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import org.threeten.bp.YearMonth

/**
 * Loads one month of SBI trade history with its target return and shows it in the fragment's
 * list; the row callbacks are the ShowHistoryView* classes, in the adapter's parameter order.
 */
class TradeHistoryPresenter(
    val view: TradeHistoryContract.View,
    private val getSbiTradeHistory: GetSbiTradeHistory,
    private val setSbiTradeHistoryTarget: SetSbiTradeHistoryTarget,
    val sendPageViewLog: SendPageViewLog,
    private val sendClickLogUseCase: SendClickLog
) : TradeHistoryContract.Presenter {

    /**
     * The month that every load, setTarget call and adapter callback works on; it starts at the
     * current month, and loadHistory replaces it before loading.
     */
    var targetYearAndMonth = TargetYearAndMonth(YearMonth.now())

    /**
     * The cast runs on each access, so a view of any other type throws ClassCastException the
     * first time a result or error is shown.
     */
    private val fragment get() = view as SbiTradeHistoryFragment

    fun loadHistory(type: TradeHistoryContract.HistoryLoadType, onLoaded: () -> Unit) {
        val month = targetYearAndMonth.value
        // The new month is derived from the one held before the call, and YearMonth handles the
        // year boundary, so month 12 plus one becomes month 1 of the next year; CURRENT_MONTH
        // ignores the held month.
        targetYearAndMonth = TargetYearAndMonth(when (type) {
            TradeHistoryContract.HistoryLoadType.CURRENT_MONTH -> YearMonth.now()
            TradeHistoryContract.HistoryLoadType.NEXT_MONTH -> month.plusMonths(1)
            TradeHistoryContract.HistoryLoadType.LAST_MONTH -> month.minusMonths(1)
        })
        load(onLoaded)
    }

    /**
     * Reloads the held month without moving it and with an empty completion callback, the same
     * request refresh sends.
     */
    fun loadTargetMonthHistory() = load {}

    fun refresh() = load {}

    // Results are delivered on the main thread whenever they arrive, so nothing waits for resume.
    fun resume() = Unit

    fun sendClickLog(clickLog: ClickLog) {
        // The subscriber is built with no handlers, so the outcome of the log request is ignored.
        sendClickLogUseCase.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }

    fun setTarget(targetReturn: TargetReturn) {
        // This throws ClassCastException if another SetSbiTradeHistoryTarget implementation is
        // injected, and ProcessImpl is created from this instance. The request carries the month
        // held at call time, and both results go to the TradeHistoryPresenterSetTarget classes,
        // which receive this presenter.
        val useCase = setSbiTradeHistoryTarget as SetSbiTradeHistoryTargetImpl
        useCase.execute(
            SetSbiTradeHistoryTarget.Request(targetReturn, targetYearAndMonth),
            IUseCase.DelegateSubscriber(TradeHistoryPresenterSetTarget1(this), TradeHistoryPresenterSetTarget2(this)),
            useCase.ProcessImpl()
        )
    }

    private fun load(onLoaded: () -> Unit) {
        val useCase = getSbiTradeHistory as GetSbiTradeHistoryImpl
        useCase.execute(
            GetSbiTradeHistory.Request(TradeHistoryQuery(targetYearAndMonth)),
            IUseCase.DelegateSubscriber({
                // The list is installed before onLoaded runs, so the caller sees the new rows; on
                // failure onLoaded is not called and the same generic error dialog appears
                // whatever the exception.
                show(it)
                onLoaded()
            }, { fragment.showErrorDialog(fragment.getString(R.string.sbi_error_other)) }),
            useCase.ProcessImpl()
        )
    }

    /**
     * Rows come in a fixed order: the target row, then either the summary, the edit header, an
     * optional empty notice and the per-day trades, or the two error rows, and the footer last in
     * every case.
     */
    private fun show(response: GetSbiTradeHistory.Response) {
        // Every missing or failed value on the screen is shown as this placeholder text.
        val blank = fragment.blankText
        val color = response.priceColor.colorState
        val month = targetYearAndMonth.value
        // The month is not zero-padded, so month 3 reads as year/3.
        val monthText = "${month.year}/${month.monthValue}"
        // The next-month control is offered only for months before the current one, so the current
        // month and any later month hide it.
        val showNext = month.isBefore(YearMonth.now())
        val contents = ArrayList<TradeHistoryAdapter.Content>()
        // The target counts as set only when its value is a BigDecimalEither.Success; any other
        // value shows the blank text and NOT_TARGET.
        when (val target = response.targetResponse) {
            is GetSbiTradeHistory.TargetResponse.Success -> contents.add(TradeHistoryAdapter.Content.Target(
                TradeHistoryContract.TargetViewData.Success(
                    number(target.targetReturn.value, blank),
                    if (target.targetReturn.value is BigDecimalEither.Success) TradeHistoryContract.ReturnGoalSetType.SET_TARGET
                    else TradeHistoryContract.ReturnGoalSetType.NOT_TARGET,
                    monthText, blank, showNext
                )
            ))
            is GetSbiTradeHistory.TargetResponse.Failure -> error(target.e).let {
                // error maps the exception to a message and to which of the login and link buttons
                // to show.
                contents.add(TradeHistoryAdapter.Content.ErrorTarget(TradeHistoryContract.ErrorTargetViewData(
                    it.stringRes, it.visibleYidButton, it.visibleCoordinateButton, monthText, showNext
                )))
            }
        }
        when (val history = response.tradeHistoryResponse) {
            is GetSbiTradeHistory.TradeHistoryResponse.Success -> {
                val summary = history.tradeHistorySummary
                // The same margin value is both formatted for display and used below to decide
                // whether the goal was reached.
                val margin = summary.targetReturnMargin.value
                contents.add(TradeHistoryAdapter.Content.Summary(TradeHistoryContract.HistoryViewSummary.Success(
                    number(summary.profit, blank), number(summary.loss, blank), number(summary.incomeAndOutgo, blank),
                    number(margin, blank),
                    when {
                        // NOT_SET wins whenever either the target or the margin did not parse as a
                        // number.
                        summary.targetReturn.value !is BigDecimalEither.Success || margin !is BigDecimalEither.Success ->
                            TradeHistoryContract.ReturnGoalReachType.NOT_SET
                        // A margin at or below zero reads as reached: -500 or 0 gives GOAL_REACH,
                        // while 1200 gives GOAL_NOT_REACH.
                        margin.value.signum() <= 0 -> TradeHistoryContract.ReturnGoalReachType.GOAL_REACH
                        else -> TradeHistoryContract.ReturnGoalReachType.GOAL_NOT_REACH
                    },
                    YFinTopActivity.Utils.colorForPriceEither(color, summary.incomeAndOutgo)
                )))
                // The header is added even when the month has no trades, carrying whether any
                // trades exist.
                contents.add(TradeHistoryAdapter.Content.EditHeader(history.tradeHistoryItems.isNotEmpty()))
                if (history.tradeHistoryItems.isEmpty()) {
                    contents.add(TradeHistoryAdapter.Content.NoHistoryItem(fragment.getString(R.string.sbi_trade_history_no_item)))
                }
                // One date header before each run of trades made on the same day.
                history.tradeHistoryItems.groupBy { it.tradeDate.value }.forEach { (date, items) ->
                    contents.add(TradeHistoryAdapter.Content.DateHeader(date?.let { "${it.monthValue}/${it.dayOfMonth}" } ?: blank))
                    // groupBy orders dates by first appearance and collects every trade of a date
                    // under that date's single header, even trades that are not adjacent; trades
                    // with no date share one header showing the blank text.
                    items.forEach {
                        contents.add(TradeHistoryAdapter.Content.HistoryItem(TradeHistoryContract.HistoryViewItem.Item(
                            (it.name.value as? StringEither.Success)?.value ?: blank, it.marketName.value ?: blank,
                            number(it.acquisitionUnitPrice.value, blank), number(it.profitLoss.value, blank),
                            rate(it.profitLossRatio.value, blank), number(it.quantityTotal.value, blank),
                            it.tradeCategory.value ?: blank, it.attachImages,
                            YFinTopActivity.Utils.colorForPriceEither(color, it.profitLoss.value),
                            YFinTopActivity.Utils.colorForPriceEither(color, it.profitLossRatio.value),
                            it.tradeNumber, it.comment
                        )))
                    }
                }
            }
            is GetSbiTradeHistory.TradeHistoryResponse.Failure -> error(history.e).let {
                // The same error data fills both the summary error row and the item error row.
                contents.add(TradeHistoryAdapter.Content.ErrorSummary(it))
                contents.add(TradeHistoryAdapter.Content.ErrorItem(it))
            }
        }
        // The footer closes the list in both the success and the failure branch.
        contents.add(TradeHistoryAdapter.Content.Footer)
        // The held month is captured here, so the row callbacks keep the month these rows show
        // even after a later load replaces targetYearAndMonth.
        val month2 = targetYearAndMonth
        // Each ShowHistoryView class goes to the adapter parameter in the same position, so the
        // order matters; only the second, third and seventh receive the month.
        val adapter = TradeHistoryAdapter(
            contents, ShowHistoryView2(fragment, month2), ShowHistoryView3(fragment, month2), ShowHistoryView4(fragment),
            ShowHistoryView5(fragment), ShowHistoryView6(fragment), ShowHistoryView7(fragment, month2),
            ShowHistoryView8(fragment), ShowHistoryView9(fragment), ShowHistoryView10(fragment), ShowHistoryView11(fragment),
            ShowHistoryView12(fragment), ShowHistoryView13(fragment), ShowHistoryView14(fragment)
        )
        // Every load sets a new adapter and a new layout manager, replacing the previous list
        // rather than updating it.
        fragment.adapter = adapter
        fragment.hideProgress()
        fragment.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            visibility = View.VISIBLE
        }
    }

    // Login and link errors offer their buttons; the rest only say what went wrong.
    private fun error(e: Throwable) = when (e) {
        is YidLoginException -> TradeHistoryContract.ErrorViewData(R.string.error_login, true, false)
        is UnLinkException -> TradeHistoryContract.ErrorViewData(R.string.assets_sbi_connection_failure, false, true)
        is MaintenanceModeException -> TradeHistoryContract.ErrorViewData(R.string.sbi_maintenance, false, false)
        is NetworkOfflineException -> TradeHistoryContract.ErrorViewData(R.string.sbi_maintenance_offline, false, false)
        else -> TradeHistoryContract.ErrorViewData(R.string.sbi_error_other, false, false)
    }

    /**
     * Up to two decimals with grouping and trailing zeros dropped: 1234567.891 gives 1,234,567.89
     * and 5 gives 5.
     */
    private fun number(value: BigDecimalEither, blank: String) =
        YFinTopActivity.Utils.formatDecimal(value, DecimalFormat("#,##0.##"), blank)

    /**
     * The quoted % is a literal, so the value is not multiplied by 100, and the pattern always
     * shows a sign and two decimals: 3.456 gives +3.46%, -1.2 gives -1.20% and zero gives +0.00%.
     */
    private fun rate(value: BigDecimalEither, blank: String) =
        YFinTopActivity.Utils.formatDecimal(value, DecimalFormat("+0.00'%';-0.00'%'"), blank)
}
