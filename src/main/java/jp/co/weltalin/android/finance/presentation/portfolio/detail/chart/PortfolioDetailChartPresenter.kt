/*
 * Turns a portfolio chart request into one of three use-case calls and hands the resulting series
 * to the pager-item fragment. requestChart picks by term: the two shortest terms go to
 * requestMinutelyChart, and every other listed term goes to requestDailyChart with start and end
 * strings from legacyUseCase. requestFxChart is a separate entry keyed by an FX period. Each
 * success callback turns the use case's parallel date and price lists into PriceRecord objects
 * inside a PriceSeries, and each error callback hides the chart. Callbacks first check that the
 * fragment is still attached, and dispose calls cancel on each use case.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.chart

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart
import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart.Term as ChartRange
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutelyTimePeriod
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartTimeFrame
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.RangeSetting
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate
import jp.co.weltalin.android.finance.domain.usecase.LegacyYFinStockDetailChartUseCase
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import app.model.PriceRecord
import app.model.PriceSeries
import k.b.a.c.a

class PortfolioDetailChartPresenter(
    val view: PortfolioDetailChartContract.View,
    val getChartDaily: GetChartDaily,
    private val getChartMinutely: GetChartMinutely,
    private val getFxChart: GetFxChart,
    private val legacyUseCase: LegacyYFinStockDetailChartUseCase,
    val disposable: a,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog
) {

    /**
     * Tear-down step: it calls cancel on both log senders and on the three use cases that the
     * request methods start, then calls a on disposable.
     */
    fun dispose() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()

        getChartDaily.cancel()
        getChartMinutely.cancel()
        getFxChart.cancel()

        disposable.a()
    }

    // True when the fragment can no longer show results
    fun isViewDetached(): Boolean {
        // Casts view to the concrete fragment, so any other View implementation would throw
        // ClassCastException here and in every callback. A null activity, or isAdded being false,
        // counts as detached.
        return (view as PortfolioDetailChartPagerItemFragment).activity == null ||
            !(view as PortfolioDetailChartPagerItemFragment).isAdded
    }

    fun requestChart(chart: PortfolioChart, type: StocksType) {
        // The term decides both the use case and the date window. For example, TWO_YEAR asks
        // getSymbolsByIndex(-2), passes its first two elements as dateFrom and dateTo, and
        // requestDailyChart then pairs that window with weekly bars. Terms not listed fall to else
        // and make no request, so the fragment gets neither viewChart nor hideChart.
        when (chart.term) {
            // ONE_DAY and ONE_WEEK skip legacyUseCase and request minute data for the matching
            // period.
            ChartRange.ONE_DAY -> requestMinutelyChart(
                chart,
                type,
                ChartMinutelyTimePeriod.ONE_DAY
            )
            ChartRange.ONE_WEEK -> requestMinutelyChart(
                chart,
                type,
                ChartMinutelyTimePeriod.ONE_WEEK
            )
            ChartRange.ONE_MONTH -> {
                // The returned array must hold at least two entries, start then end. Each must be
                // parseable as yyyyMMdd by compactDateFormat, or requestDailyChart throws.
                val range = legacyUseCase.getNamesByIndex(-1)
                requestDailyChart(
                    chart,
                    range[0],
                    range[1],
                    type
                )
            }
            ChartRange.THREE_MONTH -> {
                val range = legacyUseCase.getNamesByIndex(-3)
                requestDailyChart(
                    chart,
                    range[0],
                    range[1],
                    type
                )
            }
            ChartRange.SIX_MONTH -> {
                val range = legacyUseCase.getNamesByIndex(-6)
                requestDailyChart(
                    chart,
                    range[0],
                    range[1],
                    type
                )
            }
            ChartRange.ONE_YEAR -> {
                // Year terms pass the negated year count (-1, -2, -5, -10) to getSymbolsByIndex,
                // just as the month terms pass -1, -3 and -6 to getNamesByIndex.
                val range = legacyUseCase.getSymbolsByIndex(-1)
                requestDailyChart(
                    chart,
                    range[0],
                    range[1],
                    type
                )
            }
            ChartRange.TWO_YEAR -> {
                val range = legacyUseCase.getSymbolsByIndex(-2)
                requestDailyChart(
                    chart,
                    range[0],
                    range[1],
                    type
                )
            }
            ChartRange.FIVE_YEAR -> {
                val range = legacyUseCase.getSymbolsByIndex(-5)
                requestDailyChart(
                    chart,
                    range[0],
                    range[1],
                    type
                )
            }
            ChartRange.TEN_YEAR -> {
                val range = legacyUseCase.getSymbolsByIndex(-10)
                requestDailyChart(
                    chart,
                    range[0],
                    range[1],
                    type
                )
            }
            // ALL leaves the start open: a null dateFrom becomes SettingDate.Empty, and only the
            // end comes from getTitle(), which must also parse as yyyyMMdd.
            ChartRange.ALL -> requestDailyChart(
                chart,
                null,
                legacyUseCase.getTitle(),
                type
            )
            else -> {
                // NOOP
            }
        }
    }

    fun requestDailyChart(
        chart: PortfolioChart,
        dateFrom: String?,
        dateTo: String?,
        type: StocksType
    ) {
        // chart.code is wrapped as an UnIdentified code here, not as the FX pair code that
        // requestFxChart builds.
        val code = Code.UnIdentified(chart.code)
        // Longer terms use coarser bars: up to 6M daily, 1Y and 2Y weekly, 5Y and beyond monthly.
        val period: ChartTimeFrame =
            when (chart.term) {
                ChartRange.ONE_DAY,
                ChartRange.ONE_WEEK,
                ChartRange.ONE_MONTH,
                ChartRange.THREE_MONTH,
                ChartRange.SIX_MONTH -> ChartTimeFrame.Daily
                ChartRange.ONE_YEAR,
                ChartRange.TWO_YEAR -> ChartTimeFrame.Weekly
                ChartRange.FIVE_YEAR,
                ChartRange.TEN_YEAR,
                ChartRange.ALL -> ChartTimeFrame.Monthly
            }
        // Each bound is parsed with compactDateFormat. A null string or a null parse result
        // becomes SettingDate.Empty, while text that does not match yyyyMMdd makes parse throw
        // ParseException before any request is sent. No technical indicators are requested.
        val timeFrameChart = TimeFrameChart(
            code,
            period,
            type,
            RangeSetting(
                dateFrom?.let {
                    compactDateFormat.parse(it)?.let { date ->
                        SettingDate.Specify(date)
                    }
                } ?: SettingDate.Empty,
                dateTo?.let {
                    compactDateFormat.parse(it)?.let { date ->
                        SettingDate.Specify(date)
                    }
                } ?: SettingDate.Empty
            ),
            TechnicalChartSetting.Empty
        )
        // Success renders the series and error hides this chart, but each callback does so only
        // while the fragment is still attached.
        getChartDaily.getChartDaily(
            request = GetChartDaily.Request(timeFrameChart),
            delegateSubscriber = IUseCase.DelegateSubscriber(
                {
                    if (isViewDetached()) {
                        return@DelegateSubscriber
                    }

                    val data = it.chartDaily
                    val (dataDates, values) = data.dateTimes to data.ohlcs
                    // dateTimes and ohlcs are parallel lists. A length mismatch throws
                    // IllegalArgumentException from require inside the callback rather than
                    // pairing dates with the wrong bars.
                    require(dataDates.size == values.size)

                    // Builds one record per index: the bar's close goes into setPreviousClose and
                    // its time goes into date as ISO-style text. In this daily path a failed close
                    // or date leaves the field null, whereas the FX and minutely paths write "0".
                    val records = dataDates.mapIndexed { index, dateTime ->
                        val prevClose = when (val priceEither = values[index].close.value) {
                            is BigDecimalEither.Success -> priceEither.value.toString()
                            is BigDecimalEither.Failure -> null
                        }
                        PriceRecord().apply {
                            date = when (val dateEither = dateTime.value) {
                                is DateEither.Success ->
                                    isoDateFormat.format(dateEither.value)
                                is DateEither.Failure ->
                                    null
                            }
                            setPreviousClose(prevClose)
                        }
                    }
                    (view as PortfolioDetailChartPagerItemFragment).viewChart(
                        PriceSeries().apply {
                            // records is copied into a new ArrayList, and count is its size as a
                            // string, so three bars give count "3".
                            this.records = ArrayList(records)
                            setCount(records.size.toString())
                        },
                        chart
                    )
                },
                {
                    // All three requests handle errors the same way: if the fragment is still
                    // attached, hideChart is called for this chart.
                    if (isViewDetached()) {
                        return@DelegateSubscriber
                    }

                    (view as PortfolioDetailChartPagerItemFragment).hideChart(chart)
                }
            )
        )
    }

    fun requestFxChart(
        chart: PortfolioChart,
        period: FxChartPeriod
    ) {
        // Uses chart.code as an FX currency pair with the period's timeFrame. Unlike the other
        // requests, it sends no StocksType and no date range.
        getFxChart.fetchChart(
            request = GetFxChart.Request(
                TimeFrameFxChart(
                    fxPairCode = Code.FxCurrencyPairCode(chart.code),
                    fxChartTimeFrame = period.timeFrame,
                    technicalChartSetting = TechnicalChartSetting.Empty
                )
            ),
            delegateSubscriber = IUseCase.DelegateSubscriber(
                {
                    if (isViewDetached()) {
                        return@DelegateSubscriber
                    }

                    val data = it.fxChart
                    val (dataDates, values) = data.dateTimes to data.ohlcs
                    require(dataDates.size == values.size)

                    // Builds records as the daily path does, except that dates use
                    // plainDateFormat, with a space instead of T. A failed close or date is stored
                    // as the string "0".
                    val records = dataDates.mapIndexed { index, dateTime ->
                        val prevClose = when (val priceEither = values[index].close.value) {
                            is BigDecimalEither.Success -> priceEither.value.toString()
                            is BigDecimalEither.Failure -> "0"
                        }
                        PriceRecord().apply {
                            date = when (val dateEither = dateTime.value) {
                                is DateEither.Success ->
                                    plainDateFormat.format(dateEither.value)
                                is DateEither.Failure ->
                                    "0"
                            }
                            setPreviousClose(prevClose)
                        }
                    }
                    (view as PortfolioDetailChartPagerItemFragment).viewChart(
                        PriceSeries().apply {
                            this.records = ArrayList(records)
                            setCount(records.size.toString())
                        },
                        chart
                    )
                },
                {
                    if (isViewDetached()) {
                        return@DelegateSubscriber
                    }

                    (view as PortfolioDetailChartPagerItemFragment).hideChart(chart)
                }
            )
        )
    }

    fun requestMinutelyChart(
        chart: PortfolioChart,
        type: StocksType,
        period: ChartMinutelyTimePeriod
    ) {
        // Minute data arrive as a flat price list rather than OHLC bars, so each price value
        // itself becomes the record's previous close.
        getChartMinutely.fetchChartMinutely(
            request = GetChartMinutely.Request(
                MinutelyTimeFrameChart(
                    code = Code.UnIdentified(chart.code),
                    stocksType = type,
                    timePeriod = period
                )
            ),
            delegateSubscriber = IUseCase.DelegateSubscriber(
                {
                    if (isViewDetached()) {
                        return@DelegateSubscriber
                    }

                    val data = it.chartMinutely
                    val (dataDates, prices) = data.dateTimes to data.prices
                    // The same parallel-list check as the daily path: dateTimes and prices must
                    // match in length, or require throws.
                    require(dataDates.size == prices.size)

                    val records = dataDates.mapIndexed { index, dateTime ->
                        val prevClose = when (val priceEither = prices[index].value) {
                            is BigDecimalEither.Success -> priceEither.value.toString()
                            is BigDecimalEither.Failure -> "0"
                        }
                        PriceRecord().apply {
                            date = when (val dateEither = dateTime.value) {
                                is DateEither.Success ->
                                    isoDateFormat.format(dateEither.value)
                                is DateEither.Failure ->
                                    "0"
                            }
                            setPreviousClose(prevClose)
                        }
                    }
                    // For FOREIGN_INDEX the records built above are discarded and the chart is
                    // hidden even on success, though the require check has already run. Every
                    // other type gets viewChart.
                    if (type == StocksType.FOREIGN_INDEX) {
                        (view as PortfolioDetailChartPagerItemFragment).hideChart(chart)
                    } else {
                        (view as PortfolioDetailChartPagerItemFragment).viewChart(
                            PriceSeries().apply {
                                this.records = ArrayList(records)
                                setCount(records.size.toString())
                            },
                            chart
                        )
                    }
                },
                {
                    if (isViewDetached()) {
                        return@DelegateSubscriber
                    }

                    (view as PortfolioDetailChartPagerItemFragment).hideChart(chart)
                }
            )
        )
    }

    /**
     * These formatters live in the companion, so every presenter instance shares them.
     * compactDateFormat parses the eight-digit range bounds, isoDateFormat formats daily and
     * minutely record dates, and plainDateFormat formats FX record dates.
     */
    companion object {

        @SuppressLint("SimpleDateFormat")
        private val compactDateFormat = SimpleDateFormat("yyyyMMdd")

        @SuppressLint("SimpleDateFormat")
        private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        @SuppressLint("SimpleDateFormat")
        private val plainDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
