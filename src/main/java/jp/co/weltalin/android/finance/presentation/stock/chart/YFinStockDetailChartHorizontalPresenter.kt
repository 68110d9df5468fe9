/*
 * Drives the landscape chart view from three use cases and one repository. loadChart stores the
 * code, type and term and switches the menus. reloadChart then reads only those stored values,
 * saves them and picks the FX, minutely or daily request. Each reply becomes a list of
 * PriceRecords for showRecords, and each failure goes to showError. Both paths hide the loading
 * and set the list state to IDLE. onCreate cancels all three requests.
 */
package jp.co.weltalin.android.finance.presentation.stock.chart

import android.annotation.SuppressLint
import app.model.PriceRecord
import app.model.PriceSeries
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailChartRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc
import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutelyTimePeriod
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod
import jp.co.weltalin.android.finance.domain.entity.utils.RangeSetting
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.usecase.LegacyYFinStockDetailChartUseCase
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartHorizontalContract
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider
import k.b.a.c.a
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Presenter for the landscape full-screen chart. It loads the same daily, minutely and FX series as
 * the portrait chart, without indicators, and keeps the code, type and term it last loaded.
 */
class YFinStockDetailChartHorizontalPresenter(
    val view: YFinStockDetailChartHorizontalContract.View,
    val useCase: LegacyYFinStockDetailChartUseCase,
    val repository: YFinStockDetailChartRepository,
    val schedulerProvider: YFinSchedulerProvider,
    val getFxChart: GetFxChart,
    val getChartDaily: GetChartDaily,
    val getChartMinutely: GetChartMinutely,
    val disposable: a
) : YFinStockDetailChartHorizontalContract.Presenter {

    /**
     * Only loadChart sets these three. reloadChart and onRefresh read them rather than their
     * arguments, so a reload before loadChart uses empty strings.
     */
    private var code = ""
    private var type = ""
    private var term = ""

    init {
        // Like the portrait presenter, the view holds this presenter from construction on.
        view.setPresenter(this)
    }

    override fun start() {
        view.showContent()
    }

    override fun onHorizontalStart() {
        // The RSI is visible only while the repository reports no chart configuration.
        view.setRsiVisible(!repository.isChartConfigured())
    }

    /**
     * Remembers the request and shows the term; an empty term takes the last one saved for the type.
     */
    override fun loadChart(symbol: String, period: String, indicator: String) {
        code = symbol
        type = period
        term = indicator.ifEmpty { repository.getChartDataUrl(period) }
        view.setTitle(term)
        view.showTitle(term)
        // Only the menus change here. No request goes out until reloadChart or onRefresh runs.
        onSymbolChanged(type)
    }

    /**
     * Requests the series of the remembered term. FX pairs use the FX chart, "1d" and "1w" the
     * minutely chart, and every other term the daily chart over its range.
     */
    override fun reloadChart(symbol: String, period: String, indicator: String) {
        // With the chart disabled, nothing is saved and no loading is shown; only the network
        // error appears.
        if (!repository.isChartEnabled()) {
            view.showNetworkError()
            return
        }
        // The type and term are saved before the request goes out, so the choice is kept even when
        // the request fails.
        repository.saveChartSetting(type, term)
        view.showListState(YFinListScreenState.PROGRESS)
        view.showLoading()
        // An unknown type falls back to STOCK, whether the conversion throws or gives null. The FX
        // branch does not use this value.
        val stocksType = runCatching { StockDetailType.fromValue(type).toStocksType(code) }.getOrNull() ?: StocksType.STOCK
        when {
            // The FX test comes first, so an FX type with the term "1d" still takes the FX chart,
            // not the minutely one.
            YFinTopActivity.Utils.isFxType(type) -> getFxChart.fetchChart(
                GetFxChart.Request(TimeFrameFxChart(Code.FxCurrencyPairCode(code), FxChartPeriod.fromPeriodName(term).timeFrame, TechnicalChartSetting.Empty)),
                IUseCase.DelegateSubscriber({
                    // Each date is paired with the OHLC at the same index and written in the
                    // space-separated format. A date that did not parse becomes "0". FX series are
                    // never drawn as candles.
                    showRecords(it.fxChart.dateTimes.mapIndexed { i, dateTime ->
                        record((dateTime.value as? DateEither.Success)?.value, dateTimeFormat, it.fxChart.ohlcs[i])
                    }, false)
                }, ::showError)
            )
            term == "1d" || term == "1w" -> getChartMinutely.fetchChartMinutely(
                GetChartMinutely.Request(MinutelyTimeFrameChart(Code.UnIdentified(code), stocksType, if (term == "1d") ChartMinutelyTimePeriod.ONE_DAY else ChartMinutelyTimePeriod.ONE_WEEK)),
                IUseCase.DelegateSubscriber({
                    // Minutely records carry only a date and one price, set as the previous close.
                    // A missing price at that index gives "0".
                    showRecords(it.chartMinutely.dateTimes.mapIndexed { i, dateTime ->
                        PriceRecord().apply {
                            date = (dateTime.value as? DateEither.Success)?.value?.let { isoDateTimeFormat.format(it) } ?: "0"
                            setPreviousClose(it.chartMinutely.prices.getOrNull(i)?.value.text())
                        }
                    }, false)
                }, ::showError)
            )
            else -> {
                val chartPeriod = ChartPeriod.fromValue(term)
                // Builds a range of two texts, start and end. ONE_MONTH to SIX_MONTH pass the
                // negative month count to getNamesByIndex; for THREE_MONTH the call is
                // getNamesByIndex(-3). ONE_YEAR to TEN_YEAR pass the negative year count to
                // getSymbolsByIndex. Any other period starts empty and ends at getTitle().
                val range = when (chartPeriod) {
                    ChartPeriod.ONE_MONTH -> useCase.getNamesByIndex(-1)
                    ChartPeriod.THREE_MONTH -> useCase.getNamesByIndex(-3)
                    ChartPeriod.SIX_MONTH -> useCase.getNamesByIndex(-6)
                    ChartPeriod.ONE_YEAR -> useCase.getSymbolsByIndex(-1)
                    ChartPeriod.TWO_YEAR -> useCase.getSymbolsByIndex(-2)
                    ChartPeriod.FIVE_YEAR -> useCase.getSymbolsByIndex(-5)
                    ChartPeriod.TEN_YEAR -> useCase.getSymbolsByIndex(-10)
                    else -> arrayOf("", useCase.getTitle())
                }
                // Only daily series can be drawn as candles, and only while the repository reports
                // a chart configuration.
                getChartDaily.getChartDaily(
                    GetChartDaily.Request(TimeFrameChart(Code.UnIdentified(code), chartPeriod.chartTimeFrame, stocksType,
                        RangeSetting(settingDate(range[0]), settingDate(range[1])), TechnicalChartSetting.Empty)),
                    IUseCase.DelegateSubscriber({
                        showRecords(it.chartDaily.dateTimes.mapIndexed { i, dateTime ->
                            record((dateTime.value as? DateEither.Success)?.value, isoDateTimeFormat, it.chartDaily.ohlcs[i])
                        }, repository.isChartConfigured())
                    }, ::showError)
                )
            }
        }
    }

    /**
     * An empty text means no bound. Any other text is read with compactDateFormat.
     */
    private fun settingDate(text: String): SettingDate =
        if (text.isEmpty()) SettingDate.Empty else compactDateFormat.parse(text)?.let { SettingDate.Specify(it) } ?: SettingDate.Empty

    /**
     * A Success gives its BigDecimal's toString, so 1234.5 gives "1234.5". A failure or null gives
     * "0".
     */
    private fun BigDecimalEither?.text(): String = (this as? BigDecimalEither.Success)?.value?.toString() ?: "0"

    // The same fields as the portrait chart's records: low goes to close and close to previousClose.
    private fun record(date: Date?, format: SimpleDateFormat, ohlc: Ohlc) = PriceRecord().apply {
        // A missing date is written as "0", the same placeholder a missing price gets.
        this.date = date?.let { format.format(it) } ?: "0"
        setOpen(ohlc.open.value.text())
        setHigh(ohlc.high.value.text())
        setClose(ohlc.low.value.text())
        setPreviousClose(ohlc.close.value.text())
    }

    private fun showRecords(records: List<PriceRecord>, isCandle: Boolean) {
        view.showChart(PriceSeries().apply {
            // The records are copied into a new ArrayList, and the count is their size as text,
            // for example "120" for 120 records.
            this.records = ArrayList(records)
            setCount(records.size.toString())
        }, isCandle)
        view.showListState(YFinListScreenState.IDLE)
        view.hideLoading()
        // An empty series shows the empty chart instead of clearing the error.
        if (records.isEmpty()) view.showEmptyChart() else view.hideChartError()
    }

    /**
     * The throwable is not read, so every failure shows the same chart error.
     */
    private fun showError(throwable: Throwable) {
        view.hideLoading()
        view.showListState(YFinListScreenState.IDLE)
        view.showChartError()
    }

    /**
     * Cancels all three chart requests; the check on disposable runs first.
     */
    override fun onCreate() {
        if (!disposable.o) {
            disposable.a()
        }
        getFxChart.cancel()
        getChartDaily.cancel()
        getChartMinutely.cancel()
    }

    override fun onRefresh() {
        // Passes the stored values, which reloadChart reads on its own in any case.
        reloadChart(code, type, term)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) view.showChartLoading() else view.hideChartLoading()
    }

    /**
     * FX pairs show the FX term buttons, every other type the stock term buttons.
     */
    override fun onSymbolChanged(symbol: String) {
        // Here symbol is the type, since that is what loadChart passes in.
        if (YFinTopActivity.Utils.isFxType(symbol)) {
            view.showChartMenu()
            view.hidePeriodMenu()
        } else {
            view.hideIndicatorMenu()
            view.showPeriodMenu()
        }
    }

    /**
     * Sets the candle period of the term: "d" up to six months, "w" for one and two years, "m"
     * beyond, and the minute bars of the FX terms.
     */
    override fun onPeriodChanged(symbol: String, period: String) {
        // For example, "2y" gives "w", "fx_15min" gives "1m", "fx_1hour" gives "30m", and any
        // unlisted term gives "d".
        view.setSymbol(
            when (period) {
                "1y", "2y" -> "w"
                "5y", "10y", "all", "fx_monthly" -> "m"
                "fx_1min", "fx_5min", "fx_15min" -> "1m"
                "fx_30min", "fx_1hour" -> "30m"
                else -> "d"
            }
        )
        // Volume shows only for the two minutely terms, "1d" and "1w".
        view.setVolumeVisible(period == "1d" || period == "1w")
    }

    override fun onFullScreenChanged(isFullScreen: Boolean) {
        // Moving averages are hidden in full screen and shown otherwise.
        view.setMaVisible(!isFullScreen)
    }

    override fun onStop() {
        view.dismissDialog()
    }

    override fun onStocksSelected(item: StocksViewData) {
        view.showStock(item)
    }

    /** Reloads the shown term. */
    fun refresh() {
        onRefresh()
    }

    /** The refresh button: reloads the shown term. */
    fun onRefreshClick() {
        onRefresh()
    }

    /** Passes the trend line switch on: a shown trend line is hidden, a hidden one shown. */
    fun setTrendLine(trendLineOn: Boolean) {
        // The flag reaches setBollingerVisible unchanged: true shows the line and false hides it.
        view.setBollingerVisible(trendLineOn)
    }

    /** The rotate button leaves the landscape chart. */
    fun onChartClicked() {
        view.close()
    }

    /**
     * One instance of each format serves every presenter, and each uses the default locale and
     * time zone.
     */
    companion object {
        /**
         * Reads the start and end bounds of the daily range.
         */
        @SuppressLint("SimpleDateFormat")
        val compactDateFormat = SimpleDateFormat("yyyyMMdd")

        /**
         * Writes the dates of daily and minutely records.
         */
        @SuppressLint("SimpleDateFormat")
        val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        /**
         * Writes the dates of FX records.
         */
        @SuppressLint("SimpleDateFormat")
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
