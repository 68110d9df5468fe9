/*
 * Loads price charts for one item and drives the chart screen's controls for the detail page.
 * Daily and long-range stock charts, one-day and one-week minutely charts, and FX charts each go
 * through their own use case. Each is requested with moving-average, Bollinger, MACD and RSI
 * options built from stored repository settings. Each response is checked for equal-length series,
 * flattened into PriceRecord rows and handed to the view as one PriceSeries. retryWithAction is
 * the entry point that routes an item type string to the right loader. The lifecycle methods
 * toggle menus, tabs and loading states, and onCreate cancels the use cases.
 */
package jp.co.weltalin.android.finance.presentation.stock.chart

import android.annotation.SuppressLint
import app.model.PriceRecord
import app.model.PriceSeries
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailChartRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSettingQuery
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutelyTimePeriod
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartTimeFrame
import jp.co.weltalin.android.finance.domain.entity.chart.MacdSetting
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.chart.RsiSetting
import jp.co.weltalin.android.finance.domain.entity.chart.SigmaPreset
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumber
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumberEither
import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.RangeSetting
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate
import jp.co.weltalin.android.finance.domain.usecase.LegacyYFinStockDetailChartUseCase
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartContract
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import k.b.a.c.a
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Presenter bound to one view. Every chart call reads its options from the repository at call
 * time, so the view and the requests stay in step only while the same repository flags and strings
 * are used on both paths.
 */
class YFinStockDetailChartPresenter(
    val view: YFinStockDetailChartContract.View,
    val useCase: LegacyYFinStockDetailChartUseCase,
    val repository: YFinStockDetailChartRepository,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
    val disposable: a,
    val getFxChart: GetFxChart,
    val getChartDaily: GetChartDaily,
    val getChartMinutely: GetChartMinutely,
    val getYjNativeAdData: GetYjNativeAdData,
    val getYjNativeAdDataWithBucketId: GetYjNativeAdDataWithBucketId
) : YFinStockDetailChartContract.Presenter {

    /**
     * Shared formatters. The compact pattern parses range bounds for daily requests, the ISO
     * pattern formats dates of stock and minutely rows, and the space-separated pattern formats
     * dates of FX rows.
     */
    companion object {
        @SuppressLint("SimpleDateFormat")
        val compactDateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")

        @SuppressLint("SimpleDateFormat")
        val isoDateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        @SuppressLint("SimpleDateFormat")
        val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Registers with the view as soon as the presenter is built, so the view holds this instance
     * before any other presenter method is called.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * True if any one of the three holds, so results are shown only when the fragment has its
     * activity, has its view and is refreshing.
     */
    fun isViewUnavailable() = view.isLoading() || !view.hasView() || !view.isRefreshing()

    /**
     * Maps a stored sigma string to a preset: "2" gives TWO, "3" gives THREE, and any other text,
     * such as "1" or "5", falls back to ONE.
     */
    fun parseSigmaPreset(sigma: String): SigmaPreset = when (sigma) {
        "2" -> SigmaPreset.TWO
        "3" -> SigmaPreset.THREE
        else -> SigmaPreset.ONE
    }

    /**
     * Dispatches a period string to the minutely or the daily loader. refreshTime is the value
     * wrapped into Code.UnIdentified for the request, and retryWithAction passes the item code in
     * that slot.
     */
    fun loadChartByPeriod(period: String, refreshTime: String, type: StocksType) {
        // The time frame comes from the parsed period itself, so each daily branch below sends the
        // frame that matches its own period.
        val chartPeriod = ChartPeriod.fromValue(period)
        val frame = chartPeriod.chartTimeFrame
        when (chartPeriod) {
            ChartPeriod.ONE_DAY -> {
                // One day and one week use the minutely endpoint. They send no technical settings
                // and no date range.
                requestMinutelyChart(refreshTime, type, ChartMinutelyTimePeriod.ONE_DAY)
            }
            ChartPeriod.ONE_WEEK -> {
                requestMinutelyChart(refreshTime, type, ChartMinutelyTimePeriod.ONE_WEEK)
            }
            ChartPeriod.ONE_MONTH -> {
                // Month-based periods take their two range strings from getNamesByIndex with a
                // negative month count. Element 0 is the start and element 1 the end, so the
                // returned list must hold at least two entries or the indexing throws.
                val list = useCase.getNamesByIndex(-1)
                requestDailyChart(frame, list[0], list[1], refreshTime, type)
            }
            ChartPeriod.THREE_MONTH -> {
                val list = useCase.getNamesByIndex(-3)
                requestDailyChart(frame, list[0], list[1], refreshTime, type)
            }
            ChartPeriod.SIX_MONTH -> {
                val list = useCase.getNamesByIndex(-6)
                requestDailyChart(frame, list[0], list[1], refreshTime, type)
            }
            ChartPeriod.ONE_YEAR -> {
                // Year-based periods use getSymbolsByIndex with a negative year count instead.
                // Otherwise they follow the same two-element contract as the month branches.
                val list = useCase.getSymbolsByIndex(-1)
                requestDailyChart(frame, list[0], list[1], refreshTime, type)
            }
            ChartPeriod.TWO_YEAR -> {
                val list = useCase.getSymbolsByIndex(-2)
                requestDailyChart(frame, list[0], list[1], refreshTime, type)
            }
            ChartPeriod.FIVE_YEAR -> {
                val list = useCase.getSymbolsByIndex(-5)
                requestDailyChart(frame, list[0], list[1], refreshTime, type)
            }
            ChartPeriod.TEN_YEAR -> {
                val list = useCase.getSymbolsByIndex(-10)
                requestDailyChart(frame, list[0], list[1], refreshTime, type)
            }
            ChartPeriod.ALL -> {
                // ALL sends no start bound, which becomes SettingDate.Empty, and uses getTitle as
                // the end string.
                requestDailyChart(frame, null, useCase.getTitle(), refreshTime, type)
            }
            else -> {
            }
        }
    }

    /**
     * fromDate and toDate are optional yyyyMMdd strings. A null bound, or one the formatter parses
     * to null, is sent as SettingDate.Empty, and a parsed one as SettingDate.Specify.
     */
    fun requestDailyChart(
        frame: ChartTimeFrame,
        fromDate: String?,
        toDate: String?,
        refreshTime: String,
        type: StocksType
    ) {
        // Read once here and reused by the success callback, so the reply is drawn with the flag
        // value from request time.
        val isMacd = repository.isChartConfigured()
        // Clears the old series and shows the progress state before the request, so stale bars are
        // not shown while the new data loads.
        this@YFinStockDetailChartPresenter.view.showChart(PriceSeries(), isMacd)
        this@YFinStockDetailChartPresenter.view.showListState(YFinListScreenState.PROGRESS)
        // chartType chooses the MACD and RSI request flags. The success callback re-reads the
        // chart type from the repository instead of using this value.
        val chartType = repository.getChartType()
        // Builds one daily request from the code, frame, type, date range and a technical setting
        // assembled from repository flags. Any non-numeric stored number throws
        // NumberFormatException here, before the request is sent.
        getChartDaily.getChartDaily(GetChartDaily.Request(TimeFrameChart(
            code = Code.UnIdentified(refreshTime),
            chartTimeFrame = frame,
            stocksType = type,
            rangeSetting = RangeSetting(fromDate?.let { compactDateFormat.parse(it)?.let { date -> SettingDate.Specify(date) } }
                ?: SettingDate.Empty, toDate?.let { compactDateFormat.parse(it)?.let { date -> SettingDate.Specify(date) } }
                ?: SettingDate.Empty),
            technicalChartSetting = TechnicalChartSetting.Specify(
                smaNumbers = mutableListOf<SmaNumber>().apply {
                    // Builds up to three SMA periods, in the order moving average, Bollinger,
                    // volume. Each is added only when its visibility flag is on. Example: with
                    // only the first flag on and getChartRange returning "25", the list is
                    // [SmaNumber(25)].
                    if (repository.isMovingAverageVisible()) add(
                        SmaNumber(
                            Integer.parseInt(
                                repository.getChartRange()
                            )
                        )
                    )
                    if (repository.isBollingerVisible()) add(
                        SmaNumber(
                            Integer.parseInt(
                                repository.getChartStyle()
                            )
                        )
                    )
                    if (repository.isVolumeVisible()) add(
                        SmaNumber(
                            Integer.parseInt(
                                repository.getChartIndicator()
                            )
                        )
                    )
                },
                macdSetting = MacdSetting(chartType == "macd"),
                bollingerBandsSettings = if (repository.isChartRefreshEnabled()) {
                    // With the refresh flag on, exactly one band query is sent, built from the
                    // sigma preset and the integer from getChartTitle. With the flag off, no band
                    // data is requested.
                    listOf(
                        BollingerBandsSettingQuery(
                            parseSigmaPreset(
                                repository.getChartPeriod()
                            ), Integer.parseInt(repository.getChartTitle())
                        )
                    )
                } else {
                    emptyList()
                },
                rsiSetting = RsiSetting(chartType == "rsi")
            )
        )),
            IUseCase.DelegateSubscriber<GetChartDaily.Response>({
                // Drops the reply when the view is loading, detached or not refreshing. In that
                // case the progress state set before the request is left as it is.
                if (isViewUnavailable()) return@DelegateSubscriber
                // Volume series are checked and copied only for types this utility treats as stock
                // types. For other types the volume list may differ in length.
                val isMarketSearchType = YFinTopActivity.Utils.isStockType(type)
                val setting = TechnicalChartViewSetting.fromValue(repository.getChartType())
                val chartDaily = it.chartDaily
                val size = chartDaily.dateTimes.size
                // require throws IllegalArgumentException on any length mismatch. This guarantees
                // that every list indexed by i in the mapping below has an element at each row.
                require(chartDaily.smaInfos.all { it.sma.size == size })
                require(chartDaily.bollingerBandsInfos.all { it.bollingerBands.size == size })
                require(size == chartDaily.ohlcs.size)
                // MACD needs the signal and MACD series aligned and RSI needs the RSI series
                // aligned. Each of these settings adds the volume check for stock types.
                when (setting) {
                    TechnicalChartViewSetting.MACD -> {
                        require(size == chartDaily.signals.size && size == chartDaily.macds.size)
                        require(
                            !isMarketSearchType || chartDaily.dateTimes.size == chartDaily.volumes.size
                        )
                    }
                    TechnicalChartViewSetting.RSI -> {
                        require(size == chartDaily.rsis.size)
                        require(
                            !isMarketSearchType || chartDaily.dateTimes.size == chartDaily.volumes.size
                        )
                    }
                    TechnicalChartViewSetting.VOLUME -> {
                        require(
                            !isMarketSearchType || chartDaily.dateTimes.size == chartDaily.volumes.size
                        )
                    }
                }
                // Turns each timestamp into one PriceRecord at the same index. Every field falls
                // back to the string "0" when its either value is not a Success, so a row is never
                // dropped for a failed value.
                it.chartDaily.dateTimes.mapIndexed { i, dateTime ->
                    PriceRecord().apply {
                        // A failed date becomes "0" rather than a formatted ISO timestamp.
                        date = (dateTime.value as? DateEither.Success)?.value?.let {
                            isoDateTimeFormat.format(
                                it
                            )
                        } ?: "0"
                        // Each OHLC component is written as the BigDecimal's toString.
                        setOpen((it.chartDaily.ohlcs[i].open.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                        setHigh((it.chartDaily.ohlcs[i].high.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                        setClose((it.chartDaily.ohlcs[i].low.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                        setPreviousClose((it.chartDaily.ohlcs[i].close.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                        when (setting) {
                            TechnicalChartViewSetting.MACD -> {
                                // With MACD, the MACD and signal values for row i go into the
                                // record's volume and bid setters.
                                setVolume((it.chartDaily.macds[i].value as? BigDecimalEither.Success )?.value?.toString() ?: "0")
                                setBid((it.chartDaily.signals[i].value as? BigDecimalEither.Success )?.value?.toString() ?: "0")
                                if (isMarketSearchType) {
                                    // For stock types, the row's volume is passed to the shared
                                    // helper with "0" as its fallback text.
                                    YFinTopActivity.Utils.setVolumeText(this, it.chartDaily.volumes[i].value, "0")
                                }
                            }
                            TechnicalChartViewSetting.RSI -> {
                                // With RSI, the RSI value for row i goes into the turnover setter.
                                setTurnover((it.chartDaily.rsis[i].value as? BigDecimalEither.Success )?.value?.toString() ?: "0")
                                if (isMarketSearchType) {
                                    YFinTopActivity.Utils.setVolumeText(this, it.chartDaily.volumes[i].value, "0")
                                }
                            }
                            TechnicalChartViewSetting.VOLUME -> {
                                if (isMarketSearchType) {
                                    YFinTopActivity.Utils.setVolumeText(this, it.chartDaily.volumes[i].value, "0")
                                }
                            }
                        }
                        // Each SMA series is stored under the key "Period" plus its length, for
                        // example "Period25". A failed SMA number is stored under "0", so two
                        // failed entries write to the same key.
                        it.chartDaily.smaInfos.map {
                            putPeriodValue(
                                (it.smaNumberEither as? SmaNumberEither.Success)?.let { success -> "Period${success.smaNumber.value}" } ?: "0",
                                (it.sma[i].value as? BigDecimalEither.Success)?.value?.toString() ?: "0"
                            )
                        }
                        // Every band info writes to the same change and change-rate setters. When
                        // several come back, the last one with a value at row i wins. The size
                        // guard skips infos shorter than the row index.
                        it.chartDaily.bollingerBandsInfos.map {
                            if (it.bollingerBands.size > i) {
                                setChange((it.bollingerBands[i].upper.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                setChangeRate((it.bollingerBands[i].lower.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                            }
                        }
                    }
                }.let {
                    // Shows the finished series with the isMacd flag read at request time, then
                    // returns the list to IDLE and hides loading.
                    this@YFinStockDetailChartPresenter.view.showChart(
                        PriceSeries().apply {
                            this.records = it
                        },
                        isMacd
                    )
                    this@YFinStockDetailChartPresenter.view.showListState(YFinListScreenState.IDLE)
                    this@YFinStockDetailChartPresenter.view.hideLoading()
                }
            }, {
                // On failure the UI is reset only while the view is usable. A NeedLoginException
                // also opens the settings screen.
                if (!isViewUnavailable()) {
                    this@YFinStockDetailChartPresenter.view.hideLoading()
                    this@YFinStockDetailChartPresenter.view.showListState(YFinListScreenState.IDLE)
                    if (it is NeedLoginException) {
                        this@YFinStockDetailChartPresenter.view.showSettings()
                    }
                }
            })
        )
    }

    /**
     * Minutely variant for the one-day and one-week periods. Unlike the daily loader, it does not
     * clear the chart or show the progress state before it sends the request.
     */
    fun requestMinutelyChart(refreshTime: String, type: StocksType, term: ChartMinutelyTimePeriod) {
        val isMacd = repository.isChartConfigured()
        getChartMinutely.fetchChartMinutely(
            GetChartMinutely.Request(
                MinutelyTimeFrameChart(
                    code = Code.UnIdentified(refreshTime),
                    stocksType = type,
                    timePeriod = term
                )
            ),
            IUseCase.DelegateSubscriber<GetChartMinutely.Response>({
                if (isViewUnavailable()) return@DelegateSubscriber
                // A price list that differs in length from the timestamps aborts the mapping with
                // a plain Exception before any row is built.
                if (it.chartMinutely.dateTimes.size != it.chartMinutely.prices.size) throw Exception()
                // Each minutely row carries only a date and one price, stored through
                // setPreviousClose. Failed values become "0".
                it.chartMinutely.dateTimes.mapIndexed { index, dateTime ->
                    PriceRecord().apply {
                        date = (dateTime.value as? DateEither.Success )?.value?.let { isoDateTimeFormat.format(it) } ?: "0"
                        setPreviousClose((it.chartMinutely.prices[index].value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                    }
                }.let {
                    this@YFinStockDetailChartPresenter.view.showChart(
                        PriceSeries().apply {
                            // Copies the rows into an ArrayList and records the row count as text.
                            // For example, three points give a count of "3".
                            records = ArrayList(it)
                            this.setCount(it.size.toString())
                        },
                        isMacd
                    )
                    this@YFinStockDetailChartPresenter.view.showListState(YFinListScreenState.IDLE)
                    this@YFinStockDetailChartPresenter.view.hideLoading()
                }
            }, {
                // Same failure handling as the daily loader: reset only when the view is usable,
                // and open settings on NeedLoginException.
                if (!isViewUnavailable()) {
                    this@YFinStockDetailChartPresenter.view.hideLoading()
                    this@YFinStockDetailChartPresenter.view.showListState(YFinListScreenState.IDLE)
                    if (it is NeedLoginException) {
                        this@YFinStockDetailChartPresenter.view.showSettings()
                    }
                }
            })
        )
    }

    override fun onStart() {
        // This reads the negation of isChartConfigured, unlike the other methods. The stored value
        // is what isChartConfigured reads back on the next tap and load.
        val isMacd = !repository.isChartConfigured()
        // Stores the flipped value as the refresh flag. requestDailyChart, the FX request and
        // loadChart all check that flag to decide whether the Bollinger query and the period value
        // are used.
        repository.setChartRefreshEnabled(isMacd)
        view.let {
            // Each flag selects one of two fixed ids. onPeriodChanged uses the same id pairs, but
            // keyed on isChartConfigured without the flip.
            it.setSelectedPosition(if (isMacd) 2131230984 else 2131230990)
            it.setIndicatorPosition(if (isMacd) 2131755339 else 2131755341)
            it.setRsiVisible(isMacd)
        }
    }

    /**
     * Loads a native ad only when a bucket id is given. A null bucketId returns before any request
     * is made.
     */
    override fun loadAd(adUnitId: YdnAdUnitId, bucketId: BucketId?) {
        getYjNativeAdDataWithBucketId.loadNativeAdDataWithBucketId(
            GetYjNativeAdDataWithBucketId.Request(adUnitId, bucketId ?: return),
            IUseCase.DelegateSubscriber({
                view.showAd(it.data)
            }, {
                // An ad failure reports through the view's chart-error method.
                view.showChartError()
            })
        )
    }

    override fun onRefresh() {
        this@YFinStockDetailChartPresenter.view.showMenu()
    }

    /**
     * Tears down work in progress: the check on disposable runs first, then every chart, logging
     * and ad use case this presenter calls is cancelled.
     */
    override fun onCreate() {
        if (!disposable.o) {
            disposable.a()
        }
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getChartDaily.cancel()
        getChartMinutely.cancel()
        getFxChart.cancel()
        getYjNativeAdData.cancel()
        getYjNativeAdDataWithBucketId.cancel()
    }

    override fun isChartReady(): Boolean =
        repository.isChartEnabled()

    /**
     * Fire-and-forget page-view logging, with a default subscriber that takes no action on the
     * result.
     */
    override fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        this@YFinStockDetailChartPresenter.sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Fire-and-forget click logging, handled the same way as page views.
     */
    override fun sendClickLog(clickLog: ClickLog) {
        this@YFinStockDetailChartPresenter.sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Sets up the chart controls for an item type and term without loading data. FX types, the
     * one-day term, the one-week term and all other terms each get their own branch. Afterwards
     * the four stored indicator numbers are pushed to the view.
     */
    override fun loadChart(code: String, type: String, term: String) {
        val chartSetting = repository.getChartType()
        // Day and week draw the intraday chart, every other term its bars, as on the overview.
        view.setMaVisible(!YFinTopActivity.Utils.isFxType(type) && (term == "1d" || term == "1w"))
        when {
            // FX terms map to a symbol granularity. For example, "fx_5min" and "fx_15min" both
            // give "1m", and "fx_1hour" gives "30m". An FX term outside this list leaves the
            // symbol unchanged.
            YFinTopActivity.Utils.isFxType(type) -> {
                view.let {
                    it.setVolumeVisible(false)
                    when (chartSetting) {
                        "macd" -> it.showDetail()
                        "rsi" -> it.showRsi()
                        "volume" -> it.hidePeriodMenu()
                    }
                    when (term) {
                        "fx_monthly" -> {
                            it.setSymbol("m")
                        }
                        "fx_1min" -> {
                            it.setSymbol("1m")
                        }
                        "fx_15min", "fx_5min" -> {
                            it.setSymbol("1m")
                        }
                        "fx_30min", "fx_1hour" -> {
                            it.setSymbol("30m")
                        }
                        "fx_daily", "fx_weekly" -> {
                            it.setSymbol("d")
                        }
                    }
                }
            }
            // One day and one week show volume, but differ in whether the chart-type control is
            // shown or hidden.
            term == "1d" -> {
                view.let {
                    it.setVolumeVisible(true)
                    it.showDefaultChartType()
                }
            }
            term == "1w" -> {
                view.let {
                    it.setVolumeVisible(true)
                    it.hideChartType()
                }
            }
            else -> {
                view.let {
                    it.setVolumeVisible(false)
                    when (chartSetting) {
                        "macd" -> it.hideTabPosition()
                        "rsi" -> it.showRsiChart()
                        "volume" -> {
                            // For the volume setting, index, foreign index, treasury, FX-REU and
                            // fund types take the hideChartError path, while every other type
                            // opens the menu.
                            if (type == "STOCK-IDX" || type == "STOCK-FOREIGN-IDX" ||
                                type == "STOCK-FOREIGN-TREASURY" || type == "FX-REU" || YFinTopActivity.Utils.isFundType(type)) {
                                it.hideChartError()
                            } else {
                                it.showMenu()
                            }
                        }
                    }
                    // Long terms map to a bar granularity: up to six months gives "d", one or two
                    // years gives "w", and five years or more gives "m".
                    when (term) {
                        "1m", "3m", "6m" -> {
                            it.setSymbol("d")
                        }
                        "1y", "2y" -> {
                            it.setSymbol("w")
                        }
                        "5y", "10y", "all" -> {
                            it.setSymbol("m")
                        }
                    }
                }
            }
        }
        // Each of the four blocks sends the parsed stored number when its flag is on and 0 when it
        // is off. These are the same flag and getter pairs the requests use. A non-numeric value
        // is caught, so only that block's setter is skipped and the later blocks still run.
        try {
            if (repository.isMovingAverageVisible()) {
                val range = repository.getChartRange()
                view.setChartSize(Integer.parseInt(range))
            } else {
                view.setChartSize(0)
            }
        } catch (e: NumberFormatException) {
        }
        // The Bollinger pair feeds the tab position.
        try {
            if (repository.isBollingerVisible()) {
                val style = repository.getChartStyle()
                view.showTabPosition(Integer.parseInt(style))
            } else {
                view.showTabPosition(0)
            }
        } catch (e: NumberFormatException) {
        }
        // The volume pair feeds the chart type.
        try {
            if (repository.isVolumeVisible()) {
                val indicator = repository.getChartIndicator()
                view.showChartType(Integer.parseInt(indicator))
            } else {
                view.showChartType(0)
            }
        } catch (e: NumberFormatException) {
        }
        // The refresh-flag pair feeds the period, in the same way it feeds the band period of the
        // requests.
        try {
            if (repository.isChartRefreshEnabled()) {
                val period = repository.getChartTitle()
                view.setPeriod(Integer.parseInt(period))
            } else {
                view.setPeriod(0)
            }
        } catch (e: NumberFormatException) {
        }
    }

    override fun onVisibilityChanged(isFullScreen: Boolean) {
        // When not full screen the view is switched to full screen, and when already full screen
        // the progress view is shown instead.
        if (!isFullScreen) view.showFullScreen() else view.showProgress()
    }

    /**
     * The title comes from the repository's data URL for the type. FX types show the chart menu
     * and network error view, and all other types show the period menu and close any dialog.
     */
    override fun onSymbolChanged(type: String) {
        view.showTitle(repository.getChartDataUrl(type))
        if (YFinTopActivity.Utils.isFxType(type)) {
            view.showChartMenu()
            view.showNetworkError()
        } else {
            view.showPeriodMenu()
            view.dismissDialog()
        }
    }

    /**
     * Refreshes the two ids from the current flag, then sets the loading indicator from the type
     * and term.
     */
    override fun onPeriodChanged(type: String, term: String) {
        val isMacd = repository.isChartConfigured()
        view.let {
            it.setSelectedPosition(if (isMacd) 2131230984 else 2131230990)
            it.setIndicatorPosition(if (isMacd) 2131755339 else 2131755341)
        }
        when {
            // Fund items always hide the loading indicator, whatever the term.
            YFinTopActivity.Utils.isFundType(type) -> {
                view.hideChartLoading()
                return
            }
            else -> {
                // Terms that load through the daily or FX endpoints show the loading indicator,
                // and one day and one week hide it. Any term not listed leaves the indicator as it
                // is.
                when (term) {
                    "1m", "3m", "6m", "1y", "2y", "5y", "10y", "all",
                    "fx_monthly", "fx_weekly", "fx_daily", "fx_1min", "fx_5min", "fx_15min", "fx_30min", "fx_1hour" -> {
                        view.showChartLoading()
                    }
                    "1d", "1w" -> {
                        view.hideChartLoading()
                    }
                }
            }
        }
    }

    override fun onFullScreenChanged(isPortrait: Boolean) {
        // The two visibility flags are always opposite: portrait turns Bollinger on and the moving
        // average off, and landscape does the reverse.
        view.setBollingerVisible(isPortrait)
        view.setMaVisible(!isPortrait)
    }

    override fun onStop() {
        view.dismissDialog()
    }

    /**
     * Initial screen setup. It ends with the chart cleared and its loading indicator showing.
     */
    override fun start() {
        view.showFullScreen()
        view.showContent()
        view.initChartTermView()
        view.showChartLoading()
        view.clearChart()
    }

    /**
     * Main load entry. It runs the caller's preparation, resets the chart and title, saves the
     * type and term, and then routes by type.
     */
    override fun retryWithAction(onPrepareLoad: () -> Unit, code: String, type: String, term: String) {
        onPrepareLoad.invoke()
        val isMacd = repository.isChartConfigured()
        view.showTitle(term)
        view.showChart(PriceSeries(), isMacd)
        view.resetChartData()
        view.showListState(YFinListScreenState.PROGRESS)
        view.setTitle(term)
        // The setting is saved before the gate below. A disabled chart or an unavailable view
        // still stores the new type and term and leaves the progress state showing.
        repository.saveChartSetting(type, term)
        if (!this@YFinStockDetailChartPresenter.repository.isChartEnabled() || isViewUnavailable()) return
        // "MUTUAL" and "FUND" both load as FUND. Foreign treasuries make no request. FX builds its
        // own request, and any other string throws IllegalStateException through error().
        when (type) {
            "STOCK-IDX-FT" -> loadChartByPeriod(term, code, StocksType.DOMESTIC_INDEX_FUTURE)
            "MUTUAL" -> loadChartByPeriod(term, code, StocksType.FUND)
            "STOCK-US" -> loadChartByPeriod(term, code, StocksType.US_STOCK)
            "STOCK-US-ADR" -> loadChartByPeriod(term, code, StocksType.US_ADR_STOCK)
            "STOCK-ETF" -> loadChartByPeriod(term, code, StocksType.STOCK_ETF)
            "STOCK-IDX" -> loadChartByPeriod(term, code, StocksType.DOMESTIC_INDEX)
            "FX" -> {
                // FX uses its own period type. Its time frame is sent as is, with no date range.
                val period = FxChartPeriod.fromPeriodName(term)
                val chartType = repository.getChartType()
                val isMacd = repository.isChartConfigured()
                getFxChart.fetchChart(
                    GetFxChart.Request(TimeFrameFxChart(
                        fxPairCode = Code.FxCurrencyPairCode(code),
                        fxChartTimeFrame = period.timeFrame,
                        technicalChartSetting = TechnicalChartSetting.Specify(
                            smaNumbers = mutableListOf<SmaNumber>().apply {
                                // Same three-flag SMA list as the daily request, with the same
                                // risk of NumberFormatException on a non-numeric stored value.
                                if (repository.isMovingAverageVisible()) add(
                                    SmaNumber(
                                        Integer.parseInt(
                                            repository.getChartRange()
                                        )
                                    )
                                )
                                if (repository.isBollingerVisible()) add(
                                    SmaNumber(
                                        Integer.parseInt(
                                            repository.getChartStyle()
                                        )
                                    )
                                )
                                if (repository.isVolumeVisible()) add(
                                    SmaNumber(
                                        Integer.parseInt(
                                            repository.getChartIndicator()
                                        )
                                    )
                                )
                            },
                            macdSetting = MacdSetting(chartType == "macd"),
                            bollingerBandsSettings = if (repository.isChartRefreshEnabled()) {
                                // One band query when the refresh flag is on, with the sigma and
                                // period read exactly as in the daily request.
                                listOf(
                                    BollingerBandsSettingQuery(
                                        parseSigmaPreset(
                                            repository.getChartPeriod()
                                        ), Integer.parseInt(repository.getChartTitle())
                                    )
                                )
                            } else {
                                emptyList()
                            },
                            rsiSetting = RsiSetting(chartType == "rsi")
                        )
                    )),
                    IUseCase.DelegateSubscriber<GetFxChart.Response>({
                        // Same availability gate as the other loaders. The chart type is re-read
                        // here rather than taken from the request.
                        if (isViewUnavailable()) return@DelegateSubscriber
                        val setting = TechnicalChartViewSetting.fromValue(repository.getChartType())
                        val fxChart = it.fxChart
                        // Length checks for FX. Volumes are never checked or copied on this path,
                        // and the VOLUME setting adds no checks.
                        fxChart.dateTimes.size.let { size ->
                            require(fxChart.smaInfos.all { info -> info.sma.size == size })
                            require(fxChart.bollingerBandsInfos.all { info -> info.bollingerBands.size == size })
                            require(size == fxChart.ohlcs.size)
                            when (setting) {
                                TechnicalChartViewSetting.MACD ->
                                    require(size == fxChart.signals.size && size == fxChart.macds.size)
                                TechnicalChartViewSetting.RSI ->
                                    require(size == fxChart.rsis.size)
                                else -> {
                                }
                            }
                        }
                        // Maps each FX row like a daily row, except that the date uses the
                        // space-separated format and no volume text is set.
                        it.fxChart.dateTimes.mapIndexed { index, dateTime ->
                            PriceRecord().apply {
                                date = (dateTime.value as? DateEither.Success )?.value?.let { dateTimeFormat.format(it) } ?: "0"
                                setOpen((it.fxChart.ohlcs[index].open.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                setHigh((it.fxChart.ohlcs[index].high.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                setClose((it.fxChart.ohlcs[index].low.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                setPreviousClose((it.fxChart.ohlcs[index].close.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                when (setting) {
                                    TechnicalChartViewSetting.MACD -> {
                                        setVolume((it.fxChart.macds[index].value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                        setBid((it.fxChart.signals[index].value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                    }
                                    TechnicalChartViewSetting.RSI -> {
                                        setTurnover((it.fxChart.rsis[index].value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                    }
                                    else -> {
                                    }
                                }
                                // SMA keys follow the same "Period" plus length rule as daily
                                // rows, with "0" for a failed number.
                                it.fxChart.smaInfos.map {
                                    putPeriodValue(
                                        (it.smaNumberEither as? SmaNumberEither.Success )?.let { success -> "Period${success.smaNumber.value}" } ?: "0",
                                        (it.sma[index].value as? BigDecimalEither.Success)?.value?.toString() ?: "0"
                                    )
                                }
                                // Band values overwrite per info, and the size guard skips short
                                // series as in the daily loader.
                                it.fxChart.bollingerBandsInfos.map {
                                    if (it.bollingerBands.size > index) {
                                        setChange((it.bollingerBands[index].upper.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                        setChangeRate((it.bollingerBands[index].lower.value as? BigDecimalEither.Success)?.value?.toString() ?: "0")
                                    }
                                }
                            }
                        }.let {
                            this@YFinStockDetailChartPresenter.view.showChart(
                                PriceSeries().apply {
                                    records = it
                                },
                                isMacd
                            )
                            this@YFinStockDetailChartPresenter.view.showListState(YFinListScreenState.IDLE)
                            this@YFinStockDetailChartPresenter.view.hideLoading()
                        }
                        // Ends the success lambda with an explicit Unit, whatever the let block
                        // returns.
                        Unit
                    }, {
                        // Failure handling matches the other loaders.
                        if (!isViewUnavailable()) {
                            this@YFinStockDetailChartPresenter.view.hideLoading()
                            this@YFinStockDetailChartPresenter.view.showListState(YFinListScreenState.IDLE)
                            if (it is NeedLoginException) {
                                this@YFinStockDetailChartPresenter.view.showSettings()
                            }
                        }
                    })
                )
            }
            "FUND" -> loadChartByPeriod(term, code, StocksType.FUND)
            "CURRENCY" -> loadChartByPeriod(term, code, StocksType.CURRENCY)
            "STOCK" -> loadChartByPeriod(term, code, StocksType.STOCK)
            "STOCK-REIT" -> loadChartByPeriod(term, code, StocksType.STOCK_REIT)
            "PFD-STOCK" -> loadChartByPeriod(term, code, StocksType.PFD_STOCK)
            "STOCK-FOREIGN-IDX" -> loadChartByPeriod(term, code, StocksType.FOREIGN_INDEX)
            "STOCK-FOREIGN-TREASURY" -> {
                // Treasuries get no chart request. The view is simply returned to IDLE with
                // loading and any chart error hidden.
                view.let {
                    it.hideChartError()
                    it.hideLoading()
                    it.showListState(YFinListScreenState.IDLE)
                }
            }
            else -> error("存在しないルートになります")
        }
    }
}
