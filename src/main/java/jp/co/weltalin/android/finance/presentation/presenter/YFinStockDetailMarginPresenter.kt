/*
 * Drives the stock detail screen's margin-transaction section. It turns picker values into
 * DateSettingObject ranges, requests margin data for a stock code between two dates, and maps each
 * returned entry into a MarginTableRow for the view. Range dates go through one shared yyyyMMdd
 * SimpleDateFormat, and row dates are rendered with an ISO-style date-time pattern. Page-view and
 * click logs use the same fire-and-forget pattern through separate use cases, refresh cancels all
 * three use cases, and premium access is read from the repository's login state.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.annotation.SuppressLint
import app.model.MarginTableRow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailMarginRepository
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockMarginTransaction
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailMarginContract

class YFinStockDetailMarginPresenter(
        val view: YFinStockDetailMarginContract.View,
        private val getStockMarginTransaction: GetStockMarginTransaction,
        private val repository: YFinStockDetailMarginRepository,
        private val sendPageViewLog: SendPageViewLog,
        private val sendClickLog: SendClickLog
) : YFinStockDetailMarginContract.Presenter {

    /**
     * Both formats live in the companion object, so every presenter instance shares the same two
     * SimpleDateFormat objects.
     */
    companion object {
        @SuppressLint("SimpleDateFormat")
        private val compactDateFormat = SimpleDateFormat("yyyyMMdd")
        @SuppressLint("SimpleDateFormat")
        private val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss")
    }

    init {
        view.setPresenter(this)
    }

    /**
     * This only cancels running page-view, click-log and margin requests; nothing is reloaded
     * here.
     */
    override fun refresh() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getStockMarginTransaction.cancel()
    }

    /**
     * Premium access is equated with being logged in.
     */
    override fun hasPremiumAccess(): Boolean {
        return repository.isLoggedIn()
    }

    override fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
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

    /**
     * Builds a setting for the current moment from a new Date through compactDateFormat.
     */
    override fun getDateSetting(): DateSettingObject {
        return DateSettingObject.fromDate(Date(), compactDateFormat)
    }

    /**
     * All three arguments zero select today. In that branch the month comes from Calendar.MONTH
     * and is therefore zero-based; any other arguments reach showDate unchanged.
     */
    override fun setSelectedDate(year: Int, month: Int, day: Int) {
        if (year == 0 && month == 0 && day == 0) {
            val calendar = Calendar.getInstance()
            view.showDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            view.showDate(year, month, day)
        }
    }

    /**
     * The month argument is 1-based: subtracting 1 gives Calendar's zero-based index, and
     * formatCalendar adds 1 back when printing, so month 3 is stored as 2 and printed as 03. The
     * time of day stays at now but is dropped by formatting. Because Calendar is lenient by
     * default, a day past the month's end, such as day 31 with month 4, rolls into the next month.
     */
    override fun updateFromDate(year: Int, month: Int, day: Int): DateSettingObject {
        val calendar = Calendar.getInstance()
        // 年は指定値の1年前を設定する
        calendar.set(Calendar.YEAR, year - 1)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        return formatCalendar(calendar)
    }

    /**
     * Unlike updateFromDate, there is no year shift and no Calendar. The arguments are formatted
     * directly, so month must already be 1-based: 7 becomes 07 in the yyyyMMdd text, and no range
     * check is made here.
     */
    override fun updateToDate(year: Int, month: Int, day: Int): DateSettingObject {
        return DateSettingObject.parse2(
                String.format("%04d%02d%02d", year, month, day),
                compactDateFormat
        )
    }

    /**
     * Prints year, 1-based month and day as yyyyMMdd and parses that text back with
     * compactDateFormat, so only the calendar date survives.
     */
    private fun formatCalendar(calendar: Calendar): DateSettingObject {
        return DateSettingObject.parse2(
                String.format(
                        "%04d%02d%02d",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                ),
                compactDateFormat
        )
    }

    /**
     * Calls run in the order showEmpty, hideLoading, showLoading, so the loading indicator ends up
     * shown.
     */
    override fun start() {
        view.showEmpty()
        view.hideLoading()
        view.showLoading()
    }

    /**
     * Goes three months back from now. Calendar.add pins the day to the target month's length, so
     * the 31st moved back into a 30-day month becomes the 30th.
     */
    override fun getDefaultDateSetting(): DateSettingObject {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -3)
        return formatCalendar(calendar)
    }

    /**
     * The range comes straight from requestQuery's fromDate and toDate. hideProgress runs before
     * the request, and this presenter has no matching show call.
     */
    override fun requestData(requestQuery: YFinStockDetailMarginContract.RequestQuery) {
        view.hideProgress()

        getStockMarginTransaction.fetchMarginTransaction(
                GetStockMarginTransaction.Request(
                        StockQueryRangeSetting(
                                code = Code.Stock(requestQuery.code),
                                fromDateSetting = requestQuery.fromDate,
                                toDateSetting = requestQuery.toDate,
                                page = Page(100)
                        )
                ),
                IUseCase.DelegateSubscriber<GetStockMarginTransaction.Response>(
                        next = { response ->
                            val marginList = mutableListOf<MarginTableRow>()
                            for (marginTransaction in response.response.values) {
                                // One row is built per entry in response.response.values, and rows
                                // are added in the order received.
                                val marginTableRow = MarginTableRow().apply {
                                    // A base date that is a Failure falls back to the
                                    // view.getPrice2() text instead of a formatted date.
                                    date = when (val data = marginTransaction.baseDate.value) {
                                        is DateEither.Success -> isoDateTimeFormat.format(data.value)
                                        is DateEither.Failure -> view.getPrice2()
                                    }
                                    // Integer.parseInt rejects BigDecimal text with a fraction or
                                    // exponent, such as "1200.0" or "1E+3", and values outside Int
                                    // range. It also rejects the getPrice2() fallback if that is
                                    // not an integer. When parsing fails, the field is left
                                    // unassigned and the row is still added; a change that is not
                                    // a number (the oldest row's "-") is null.
                                    try {
                                        // The buy side feeds longBalance and balanceChange; the
                                        // sell side below feeds shortBalance and ratioChange with
                                        // the same conversions.
                                        longBalance = Integer.parseInt(
                                                when (val volume = marginTransaction.marginTransactionBuy.quantity) {
                                                    is BigDecimalEither.Success -> volume.value.toString()
                                                    is BigDecimalEither.Failure -> view.getPrice2()
                                                }
                                        )
                                    } catch (s: NumberFormatException) {
                                        s.printStackTrace()
                                    }
                                    try {
                                        balanceChange = (
                                                when (val balance = marginTransaction.marginTransactionBuy.fluctuation) {
                                                    is BigDecimalEither.Success -> balance.value.toString()
                                                    is BigDecimalEither.Failure -> view.getPrice2()
                                                }
                                        ).toIntOrNull()
                                    } catch (s: NumberFormatException) {
                                        s.printStackTrace()
                                    }
                                    try {
                                        shortBalance = Integer.parseInt(
                                                when (val volume = marginTransaction.marginTransactionSell.quantity) {
                                                    is BigDecimalEither.Success -> volume.value.toString()
                                                    is BigDecimalEither.Failure -> view.getPrice2()
                                                }
                                        )
                                    } catch (s: NumberFormatException) {
                                        s.printStackTrace()
                                    }
                                    try {
                                        ratioChange = (
                                                when (val balance = marginTransaction.marginTransactionSell.fluctuation) {
                                                    is BigDecimalEither.Success -> balance.value.toString()
                                                    is BigDecimalEither.Failure -> view.getPrice2()
                                                }
                                        ).toIntOrNull()
                                    } catch (s: NumberFormatException) {
                                        s.printStackTrace()
                                    }
                                }

                                marginList.add(marginTableRow)
                            }
                            view.showMarginList(marginList)
                            view.showError()
                        },
                        error = {
                            view.showError()
                        }
                )
        )
    }
}
