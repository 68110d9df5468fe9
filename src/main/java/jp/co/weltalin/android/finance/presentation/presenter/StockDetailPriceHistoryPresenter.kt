/*
 * Loads price history for a stock, an index or a US stock over a date range, turns each History
 * into a PriceRecord row for the view, and builds the DateSettingObject bounds the view asks for.
 * All three loaders share one shape. A use case gets a range setting holding the code, the query's
 * from and to dates and Page(300). Its subscriber maps the rows on success, or switches the view
 * to error and progress on failure. The date helpers move between Calendar's zero-based month and
 * the one-based month printed in yyyyMMdd strings, and onFilterCleared cancels all five use cases.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.annotation.SuppressLint
import app.model.PriceRecord
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import jp.co.weltalin.android.finance.data.repository.StockDetailPriceHistoryRepository
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.history.History
import jp.co.weltalin.android.finance.domain.entity.history.IndexQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.UsStockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexHistory
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistory
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockHistories
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.contract.StockDetailPriceHistoryContract
import jp.co.weltalin.android.finance.util.scheduler.YFinBaseSchedulerProvider
import k.b.a.c.a

class StockDetailPriceHistoryPresenter(
    val view: StockDetailPriceHistoryContract.View,
    val getStockHistory: GetStockHistory,
    val getIndexHistory: GetIndexHistory,
    val getUsStockHistories: GetUsStockHistories,
    val repository: StockDetailPriceHistoryRepository,
    val schedulerProvider: YFinBaseSchedulerProvider,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
    val disposable: a
) : StockDetailPriceHistoryContract.Presenter {

    companion object {
        /**
         * Shared by all instances; the eight-digit strings built by toDateSetting and
         * createToDateSetting must match this yyyyMMdd pattern.
         */
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyyMMdd")

        @SuppressLint("SimpleDateFormat")
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        /**
         * Calendar months are zero-based, so one is added before formatting: month index 0 prints
         * as 01 and index 11 as 12, and %02d pads day 5 to 05.
         */
        fun toDateSetting(calendar: Calendar) =
            DateSettingObject.parse2(String.format(
                "%04d%02d%02d",
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            ), dateFormat)

        /**
         * Reads five Either fields from the History. Each getter must return non-null, since !!
         * throws NullPointerException otherwise. A Failure in any field falls back to the view's
         * getPrice2() text instead of failing the whole row.
         */
        fun toRow(presenter: StockDetailPriceHistoryPresenter, history: History): PriceRecord {
            val date = when (val either = history.getBaseDate()!!.value) {
                is DateEither.Failure -> presenter.view.getPrice2()
                is DateEither.Success -> {
                    // A successful base date is printed with time down to seconds, not in the
                    // compact yyyyMMdd form.
                    dateTimeFormat.format(either.value)
                }
            }
            val high = when (val either = history.getHighPrice()!!.value) {
                is BigDecimalEither.Failure -> presenter.view.getPrice2()
                is BigDecimalEither.Success -> {
                    either.value.toString()
                }
            }
            val low = when (val either = history.getLowPrice()!!.value) {
                is BigDecimalEither.Failure -> presenter.view.getPrice2()
                is BigDecimalEither.Success -> {
                    either.value.toString()
                }
            }
            val open = when (val either = history.getOpenPrice()!!.value) {
                is BigDecimalEither.Failure -> presenter.view.getPrice2()
                is BigDecimalEither.Success -> {
                    either.value.toString()
                }
            }
            val close = when (val either = history.getClosePrice()!!.value) {
                is BigDecimalEither.Failure -> presenter.view.getPrice2()
                is BigDecimalEither.Success -> {
                    either.value.toString()
                }
            }

            return PriceRecord().apply {
                this.date = date
                setHigh(high)
                setClose(low)
                setOpen(open)
                setPreviousClose(close)
            }
        }
    }

    init {
        view.setPresenter(this)
    }

    override fun start() {
        // The calls run in this order, so the view ends up with the empty state and the loading
        // indicator both showing.
        view.apply {
            showEmptyState()
            hideLoading()
            showLoading()
        }
    }

    override fun loadPriceHistory(requestQuery: StockDetailPriceHistoryContract.RequestQuery) {
        // Fetches domestic stock history. The US stock and index loaders below reuse the same
        // query dates and Page(300).
        getStockHistory.fetchHistory(
            GetStockHistory.Request(
                StockQueryRangeSetting(
                    Code.Stock(requestQuery.code),
                    requestQuery.fromDate,
                    requestQuery.toDate,
                    Page(300)
                )
            ),
            IUseCase.DelegateSubscriber({ res ->
                view.showPriceHistory(res.response.values.map { toRow(this, it) })
                view.showError()
            }, {
                // Any failure shows the error and progress. Only a NeedLoginException also hides
                // the list, so other errors leave it visible.
                view.showError()
                view.showProgress()
                if (it is NeedLoginException) {
                    view.hideList()
                }
            })
        )
    }

    override fun reloadPriceHistory(requestQuery: StockDetailPriceHistoryContract.RequestQuery) {
        // Follows the same flow as loadPriceHistory, but wraps the code as Code.UsStock and sends
        // it through the US histories use case.
        getUsStockHistories.getHistories(
            GetUsStockHistories.Request(
                UsStockQueryRangeSetting(
                    Code.UsStock(requestQuery.code),
                    requestQuery.fromDate,
                    requestQuery.toDate,
                    Page(300)
                )
            ),
            IUseCase.DelegateSubscriber({ res ->
                view.showPriceHistory(res.response.values.map { toRow(this, it) })
                view.showError()
            }, {
                view.showError()
                view.showProgress()
                if (it is NeedLoginException) {
                    view.hideList()
                }
            })
        )
    }

    override fun setDate(year: Int, month: Int, day: Int) {
        // All three zero means no date has been chosen yet, so the picker opens on today.
        // Calendar.MONTH is already zero-based, so it passes through unchanged.
        if (year == 0 && month == 0 && day == 0) {
            val calendar = Calendar.getInstance()
            view.showDatePicker(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        } else {
            // The stored month is one-based, so it is passed to the picker zero-based.
            view.showDatePicker(year, month - 1, day)
        }
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        // Like click logs, page views are sent with an empty subscriber, so their outcome is
        // ignored.
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun isLoading(): Boolean = repository.isLoggedIn()

    override fun loadPriceHistoryForType(
        requestQuery: StockDetailPriceHistoryContract.RequestQuery,
        stocksType: StocksType
    ) {
        // Index history needs the stocksType besides the code, and both are wrapped together in
        // Code.Index.
        getIndexHistory.executeIndexHistory(
            GetIndexHistory.Request(
                IndexQueryRangeSetting(
                    Code.Index(requestQuery.code, stocksType),
                    requestQuery.fromDate,
                    requestQuery.toDate,
                    Page(300)
                )
            ),
            IUseCase.DelegateSubscriber({ res ->
                view.showPriceHistory(res.response.values.map {
                    toRow(this, it
                    )
                })
                view.showError()
            }, {
                view.showError()
                view.showProgress()
                if (it is NeedLoginException) {
                    view.hideList()
                }
            })
        )
    }

    /**
     * Builds the range start one year before the given year, taking a one-based month. Month 3 is
     * stored as Calendar index 2, and toDateSetting adds 1 back so it prints as 03. Because
     * Calendar is lenient by default, a day past the month's end carries into the next month.
     */
    override fun createFromDateSetting(year: Int, month: Int, day: Int): DateSettingObject {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year - 1
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = day
        return toDateSetting(calendar)
    }

    override fun getDateSetting(): DateSettingObject {
        return DateSettingObject.fromDate(Date(), dateFormat)
    }

    /**
     * Calendar.add carries back across year boundaries and clamps the day to the target month's
     * length. For example, the 31st moved back into a 30-day month becomes the 30th.
     */
    override fun getDefaultDateSetting(): DateSettingObject {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -3)
        return toDateSetting(calendar)
    }

    /**
     * Unlike createFromDateSetting, the month is printed as passed with no Calendar step, so it
     * must already be one-based, and the year is not shifted.
     */
    override fun createToDateSetting(year: Int, month: Int, day: Int): DateSettingObject {
        return DateSettingObject.parse2(String.format("%04d%02d%02d", year, month, day), dateFormat)
    }

    override fun onFilterCleared() {
        if (!disposable.o) disposable.a()

        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getIndexHistory.cancel()
        getStockHistory.cancel()
        getUsStockHistories.cancel()
    }
}
