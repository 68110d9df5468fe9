/*
 * Runs the overview tab of a security's detail screen: for each StocksType it picks the layout,
 * default chart term, news category and overview request, then turns the use-case results into
 * view data, news lists and chart price series. Requests go through use cases with
 * DelegateSubscriber callbacks, and most success callbacks check isViewUnavailable before touching
 * the view. The chart loaders set the screen state to PROGRESS before a request and refuse to
 * start while the caller passes PROGRESS; successful chart loads set it back to IDLE. News paging
 * keeps its cursor in the companion's News object, which loadNews resets and openNewsCategory
 * moves forward. dispose cancels the use-case requests when the screen goes away.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import app.model.PriceRecord
import app.model.PriceSeries
import app.analytics.pagelog.DateFormatter
import io.reactivex.rxjava3.internal.functions.Functions
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.banner.BannersDto
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.repository.StockDetailOverviewRepository
import jp.co.weltalin.android.finance.data.repository.banner.LegacyBannerRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutelyTimePeriod
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartTimeFrame
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.search.article.CategoryIds
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries
import jp.co.weltalin.android.finance.domain.entity.news.search.article.OrQuery
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.RangeSetting
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.LegacyStockDetailOverviewUseCase
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.bbs.GetFeel
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely
import jp.co.weltalin.android.finance.domain.usecase.currency.GetCurrencyOverview
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOverview
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverview
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexOverview
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockEtfOverview
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockOverview
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockOverview
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase.DelegateSubscriber
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import jp.co.weltalin.android.finance.util.scheduler.YFinBaseSchedulerProvider

/**
 * The constructor only stores its collaborators. The init block below hands this presenter to the
 * view, so the view must already exist when the presenter is built.
 */
class StockDetailOverviewPresenter(
    internal val view: StockDetailOverviewContract.View,
    private val legacyUseCase: LegacyStockDetailOverviewUseCase,
    private val stockDetailRepository: StockDetailOverviewRepository,
    private val getStockOverview: GetStockOverview,
    private val getStockEtfOverview: GetStockEtfOverview,
    private val getIndexOverview: GetIndexOverview,
    private val getCurrencyOverview: GetCurrencyOverview,
    private val getFxOverview: GetFxOverview,
    private val getFundOverview: GetFundOverview,
    private val legacyBannerRepository: LegacyBannerRepository,
    private val schedulerProvider: YFinBaseSchedulerProvider,
    private val disposable: k.b.a.c.a,
    private val getYjNativeAdData: GetYjNativeAdData,
    private val getYjNativeAdDataWithBucketId: GetYjNativeAdDataWithBucketId,
    private val getYjNativeAdsData: GetYjNativeAdsData,
    private val getNewsSearchArticle: GetNewsSearchArticle,
    private val sendPageViewLog: SendPageViewLog,
    private val getFxChart: GetFxChart,
    private val getChartDaily: GetChartDaily,
    private val getChartMinutely: GetChartMinutely,
    private val getUsStockOverview: GetUsStockOverview,
    private val getFeel: GetFeel,
    private val sendClickLog: SendClickLog
) : StockDetailOverviewContract.Presenter {

    /**
     * Kotlin's lazy calls view.getBlankString() only on first access and caches the result. Later
     * reads never ask the view again, even if the view would now return something else.
     */
    internal val deferredViewValue = lazy {
        view.getBlankString()
    }

    init {
        // Runs during construction and passes this instance to the view before any request is
        // made. Fields declared above it, such as deferredViewValue, are already set at that
        // point, and the lazy has not yet called the view.
        view.setPresenter(this)
    }

    override fun loadMiddleAd(ydnAdUnitId: YdnAdUnitId, bucketId: BucketId, showAd: (YJNativeAdData) -> Unit, hideAd: () -> Unit) {
        // Success passes only the ad payload (it.data) to showAd, and any failure calls hideAd.
        // This method checks nothing about the view, so the callbacks the caller supplies must
        // cope with a view that has gone away.
        getYjNativeAdDataWithBucketId.loadNativeAdDataWithBucketId(
            GetYjNativeAdDataWithBucketId.Request(
                ydnAdUnitId,
                bucketId
            ), DelegateSubscriber(
                {
                    showAd(it.data)
                }, {
                    hideAd()
                }
            )
        )
    }

    /**
     * Success callbacks skip all view updates while this is true. It reads hasNoActivity without
     * negation, unlike hasView and isFragmentAdded.
     */
    private val isViewUnavailable: Boolean
        get() = view.hasNoActivity() || !view.hasView() || !view.isFragmentAdded()

    override fun showNikkeiPromotionIfNeeded() {
        // Shows the dialog unconditionally; no flag, timer or symbol is checked here.
        view.showNikkeiPromotionDialogFragment()
    }

    override fun getDefaultChartTerm(symbol: String): String {
        // The checks run in order and the first match wins. An FX symbol that is also a favourite
        // still gets "fx_5min", and a fund gets "1y" before the favourite check can give it "6m".
        // Only a symbol that is none of these falls through to "1m".
        return when {
            YFinTopActivity.Utils.isFxType(symbol) -> "fx_5min"
            YFinTopActivity.Utils.isFundType(symbol) -> "1y"
            legacyUseCase.isFavorite(symbol) -> "6m"
            else -> "1m"
        }
    }

    override fun isNikkeiCode(symbol: String): Boolean {
        val isEmpty = TextUtils.isEmpty(symbol)
        // Because && binds tighter than ||, this returns false when the symbol is empty or matches
        // neither spelling. Only the two listed forms, which differ only in the case of the suffix
        // letter, get past this check.
        if (isEmpty || symbol != "998407.O" && symbol != "998407.o") {
            return false
        }
        // Once the stored flag is set, this method returns false for good, whatever time has
        // passed.
        if (stockDetailRepository.isStoredFlagSet()) {
            return false
        }
        // Both values come from the same repository and clock pair. The difference is measured in
        // whatever unit currentUnixTime uses.
        val elapsed = DateFormatter.currentUnixTime() - stockDetailRepository.getSavedCount()
        // The comparison is inclusive. An elapsed value of exactly 604800 still returns false;
        // only 604801 or more goes on to the favourite update.
        if (elapsed <= 604800) {
            return false
        }
        val pairs = stockDetailRepository.getNewsPushSubscriptionStates()
        val tabTitles = stockDetailRepository.getTabTitles()
        // The final answer is whatever updateFavorites returns. So the method can still return
        // false after passing every earlier check.
        return legacyUseCase.updateFavorites(pairs, tabTitles)
    }

    override fun isUsdJpyCode(symbol: String): Boolean {
        val isEmpty = TextUtils.isEmpty(symbol)
        // This has the same structure as isNikkeiCode. It differs in the accepted symbol
        // spellings, the flag read, the saved timestamp and the second list passed to
        // updateFavorites.
        if (isEmpty || symbol != "USDJPY=FX" && symbol != "usdjpy=fx") {
            return false
        }
        if (stockDetailRepository.isSavedFlagSet()) {
            return false
        }
        // The elapsed value is measured from getSavedSortOrder, not from getSavedCount as in
        // isNikkeiCode. Each promotion keeps its own timestamp.
        val i = DateFormatter.currentUnixTime() - stockDetailRepository.getSavedSortOrder()
        if (i <= 604800) {
            return false
        }
        val pairs = stockDetailRepository.getNewsPushSubscriptionStates()
        val displayModes = stockDetailRepository.getDisplayModes()
        // Display modes take the place that tab titles have in isNikkeiCode; the subscription
        // states are the same in both.
        return legacyUseCase.updateFavorites(pairs, displayModes)
    }

    override fun setStocksType(stocksType: StocksType) {
        // Each StocksType maps to one layout call. STOCK and STOCK_REIT share the app-link layout,
        // while PFD_STOCK gets the plain stock layout. US_STOCK and US_ADR_STOCK share one layout,
        // as do FOREIGN_INDEX and FOREIGN_BOND.
        if (stocksType is StocksType.STOCK_ETF) {
            view.showStockEtfLayout()
        } else if (stocksType is StocksType.DOMESTIC_INDEX) {
            view.showDomesticIndexLayout()
        } else if (stocksType is StocksType.DOMESTIC_INDEX_FUTURE) {
            view.showIndexLayoutWithoutSubValues()
        } else if (stocksType is StocksType.FOREIGN_INDEX || stocksType is StocksType.FOREIGN_BOND) {
            view.showForeignIndexLayout()
        } else if (stocksType is StocksType.FUND) {
            view.showFundLayout()
        } else if (stocksType is StocksType.CURRENCY) {
            view.showCurrencyLayout()
        } else if (stocksType is StocksType.FX) {
            view.showFxLayout()
        } else if (stocksType is StocksType.US_STOCK || stocksType is StocksType.US_ADR_STOCK) {
            view.showUsStockLayout()
        } else if (stocksType is StocksType.STOCK || stocksType is StocksType.STOCK_REIT) {
            view.showStockLayoutWithAppLink()
        } else if (stocksType is StocksType.PFD_STOCK) {
            view.showStockLayout()
        } else if (stocksType is StocksType.FUTURE) {
            // FUTURE is rejected with an IllegalArgumentException that carries the type. The same
            // message is thrown by getNewsCategory, setStocksViewData and loadChart.
            throw IllegalArgumentException("本来入ってくるべきでない銘柄種別です($stocksType)")
        }
    }

    override fun getNewsCategory(stocksType: StocksType): NewsCategory {
        // The when is used as the return value and has no else branch. It compiles only while
        // every StocksType subtype is covered, so adding a subtype forces a decision here.
        return when (stocksType) {
            is StocksType.STOCK,
            is StocksType.STOCK_ETF,
            is StocksType.PFD_STOCK,
            is StocksType.STOCK_REIT -> {
                NewsCategory.STOCKS
            }
            is StocksType.US_STOCK,
            is StocksType.US_ADR_STOCK -> {
                NewsCategory.WORLD
            }
            is StocksType.FX,
            is StocksType.CURRENCY -> {
                NewsCategory.FX
            }
            is StocksType.DOMESTIC_INDEX,
            is StocksType.DOMESTIC_INDEX_FUTURE,
            is StocksType.FOREIGN_INDEX,
            is StocksType.FOREIGN_BOND,
            is StocksType.FUND -> {
                NewsCategory.MARKET
            }
            is StocksType.FUTURE -> throw IllegalArgumentException("本来入ってくるべきでない銘柄種別です($stocksType)")
        }
    }

    override fun selectNewsCategory(newsCategory: NewsCategory) {
        view.showNewsList(newsCategory)
    }

    override fun start() {
        // The order is fixed: views are set up before the header, and the view log is sent last,
        // after both.
        view.setupViews()
        view.setUpHeader()
        view.sendUltViewLog()
    }

    override fun showUsdJpyPromotionIfNeeded() {
        view.showUsdJpyPromotionDialogFragment()
    }

    override fun handleClick() {
        view.moveToTab()
    }

    /**
     * The chart type selector switches between the candle and the line chart.
     */
    override fun onChartTypeClick(isCandle: Boolean) {
        // setCandleChart receives the opposite of the flag. A click with isCandle true asks for
        // setCandleChart(false), and a click with false asks for true.
        view.setCandleChart(!isCandle)
    }

    override fun setStocksViewData(stocksViewData: StocksViewData) {
        // The type is read once. Every branch wraps the same raw code string in the Code subtype
        // that its use case expects.
        val stocksType = stocksViewData.type
        // Each type has its own success and failure handler; both skip the view while it is not
        // available.
        if (stocksType is StocksType.STOCK_ETF) {
            // ETF codes are wrapped as Code.Stock, the same wrapper the plain stock branch uses.
            // Only the use case and handlers differ.
            getStockEtfOverview.fetchEtfOverview(
                GetStockEtfOverview.Request(Code.Stock(stocksViewData.code.value)),
                DelegateSubscriber(
                    { if (!isViewUnavailable) StockEtfOverviewOnSuccess(this)(it) },
                    { StockEtfOverviewOnError(this)(it) }
                )
            )
        } else if (stocksType is StocksType.DOMESTIC_INDEX) {
            // All four index-like types go through loadIndexOverview with the type carried inside
            // Code.Index. The IndexCategory argument is the only thing that differs between them.
            loadIndexOverview(Code.Index(stocksViewData.code.value, stocksViewData.type), StockDetailOverviewContract.IndexCategory.IDX)
        } else if (stocksType is StocksType.DOMESTIC_INDEX_FUTURE) {
            loadIndexOverview(Code.Index(stocksViewData.code.value, stocksViewData.type), StockDetailOverviewContract.IndexCategory.IDX_FT)
        } else if (stocksType is StocksType.FOREIGN_INDEX) {
            loadIndexOverview(Code.Index(stocksViewData.code.value, stocksViewData.type), StockDetailOverviewContract.IndexCategory.FOREIGN_IDX)
        } else if (stocksType is StocksType.FOREIGN_BOND) {
            loadIndexOverview(Code.Index(stocksViewData.code.value, stocksViewData.type), StockDetailOverviewContract.IndexCategory.FOREIGN_BOND)
        } else if (stocksType is StocksType.FUND) {
            // The fund, currency and FX branches below build Code.Fund, Code.CurrencyPair and
            // Code.FxCurrencyPairCode from the same string. Each is paired with its own OnSuccess
            // and OnError handler.
            getFundOverview.execute(
                GetFundOverview.Request(Code.Fund(stocksViewData.code.value)),
                DelegateSubscriber(
                    { if (!isViewUnavailable) FundOverviewOnSuccess(this)(it) },
                    { FundOverviewOnError(this)(it) }
                )
            )
        } else if (stocksType is StocksType.CURRENCY) {
            getCurrencyOverview.getCurrencyOverview(
                GetCurrencyOverview.Request(Code.CurrencyPair(stocksViewData.code.value)),
                DelegateSubscriber(
                    { if (!isViewUnavailable) CurrencyOverviewOnSuccess(this)(it) },
                    { CurrencyOverviewOnError(this)(it) }
                )
            )
        } else if (stocksType is StocksType.FX) {
            getFxOverview.fetchOverview(
                GetFxOverview.Request(Code.FxCurrencyPairCode(stocksViewData.code.value)),
                DelegateSubscriber(
                    { if (!isViewUnavailable) FxOverviewOnSuccess(this)(it) },
                    { FxOverviewOnError(this)(it) }
                )
            )
        } else if (stocksType is StocksType.US_STOCK || stocksType == StocksType.US_ADR_STOCK) {
            // US_STOCK and US_ADR_STOCK share one request and one pair of handlers.
            getUsStockOverview.getOverview(
                GetUsStockOverview.Request(Code.UsStock(stocksViewData.code.value)),
                DelegateSubscriber<GetUsStockOverview.Response>(
                    { if (!isViewUnavailable) UsStockOverviewLoaded(this)(it) },
                    { UsStockOverviewLoadFailed(this)(it) }
                )
            )
        } else if (stocksType is StocksType.STOCK || stocksType == StocksType.PFD_STOCK || stocksType == StocksType.STOCK_REIT) {
            // STOCK, PFD_STOCK and STOCK_REIT share one request built from Code.Stock.
            getStockOverview.fetchStockOverview(
                GetStockOverview.Request(Code.Stock(stocksViewData.code.value)),
                DelegateSubscriber(
                    { if (!isViewUnavailable) StockOverviewLoaded(this)(it) },
                    { StockOverviewLoadFailed(this)(it) }
                )
            )
        } else if (stocksType is StocksType.FUTURE) {
            // FUTURE throws before any request is made. Every other type has started exactly one
            // overview request by this point.
            throw IllegalArgumentException("本来入ってくるべきでない銘柄種別です(${stocksViewData.type})")
        }
    }

    /**
     * Shared by the four index categories; the category is only carried through into the view
     * data. Placeholders come from view.getBlank, read again for each missing field.
     */
    private fun loadIndexOverview(code: Code.Index, category: StockDetailOverviewContract.IndexCategory) {
        // The request carries only the code. The category never reaches the use case and is used
        // only when building the view data.
        getIndexOverview.fetchIndexOverview(
            GetIndexOverview.Request(code),
            DelegateSubscriber(
                overviewLoaded@{
                    // The labelled return leaves only this lambda. Nothing is formatted while the
                    // view is unavailable.
                    if (isViewUnavailable) return@overviewLoaded
                    val overview = it.response
                    // formatPrice receives the code so that the precision can depend on the
                    // security, plus the view's blank text as a fallback. Each field calls
                    // view.getBlank() again rather than reusing one value.
                    val previousPrice = overview.previousPriceWithDate.price.formatPrice(overview.code, view.getBlank())
                    // The previous price shows its date through monthDayFormat ("M/d", default
                    // time zone). The open, high, low, 52-week and volume fields below show a time
                    // of day through tokyoTimeFormat ("H:mm", Asia/Tokyo).
                    val previousPriceTime = when (overview.previousPriceWithDate.date) {
                        is DateEither.Success -> monthDayFormat.format((overview.previousPriceWithDate.date as DateEither.Success).value)
                        is DateEither.Failure -> view.getBlank()
                    }
                    val openPrice = overview.openPriceWithDate.price.formatPrice(overview.code, view.getBlank())
                    // A Failure date becomes the blank text, so a price can appear with an empty
                    // time beside it. The smart cast is repeated with as because the date is read
                    // through a property chain.
                    val openPriceTime = when (overview.openPriceWithDate.date) {
                        is DateEither.Success -> tokyoTimeFormat.format((overview.openPriceWithDate.date as DateEither.Success).value)
                        is DateEither.Failure -> view.getBlank()
                    }
                    val highPrice = overview.highPriceWithDate.price.formatPrice(overview.code, view.getBlank())
                    val highPriceTime = when (overview.highPriceWithDate.date) {
                        is DateEither.Success -> tokyoTimeFormat.format((overview.highPriceWithDate.date as DateEither.Success).value)
                        is DateEither.Failure -> view.getBlank()
                    }
                    val lowPrice = overview.lowPriceWithDate.price.formatPrice(overview.code, view.getBlank())
                    val lowPriceTime = when (overview.lowPriceWithDate.date) {
                        is DateEither.Success -> tokyoTimeFormat.format((overview.lowPriceWithDate.date as DateEither.Success).value)
                        is DateEither.Failure -> view.getBlank()
                    }
                    val highPrice52 = overview.highPrice52WithDate.price.formatPrice(overview.code, view.getBlank())
                    val highPrice52Time = when (overview.highPrice52WithDate.date) {
                        is DateEither.Success -> tokyoTimeFormat.format((overview.highPrice52WithDate.date as DateEither.Success).value)
                        is DateEither.Failure -> view.getBlank()
                    }
                    val lowPrice52 = overview.lowPrice52WithDate.price.formatPrice(overview.code, view.getBlank())
                    val lowPrice52Time = when (overview.lowPrice52WithDate.date) {
                        is DateEither.Success -> tokyoTimeFormat.format((overview.lowPrice52WithDate.date as DateEither.Success).value)
                        is DateEither.Failure -> view.getBlank()
                    }
                    // Volume is formatted with integerFormat, so any fraction is rounded with
                    // DecimalFormat's default half-even rule. For example, 1234567.5 becomes
                    // "1,234,568", and 1234566.5 becomes "1,234,566".
                    val volume = when (overview.volumeWithDate.value) {
                        is BigDecimalEither.Success -> integerFormat.format((overview.volumeWithDate.value as BigDecimalEither.Success).value)
                        is BigDecimalEither.Failure -> view.getBlank()
                    }
                    val volumeTime = when (overview.volumeWithDate.date) {
                        is DateEither.Success -> tokyoTimeFormat.format((overview.volumeWithDate.date as DateEither.Success).value)
                        is DateEither.Failure -> view.getBlank()
                    }
                    // A missing 52-week flag counts as false. The view then shows no high or low
                    // marker instead of failing.
                    val isHighPrice52Day = when (overview.isHighPrice52Day.value) {
                        is BooleanEither.Success -> (overview.isHighPrice52Day.value as BooleanEither.Success).value
                        is BooleanEither.Failure -> false
                    }
                    val isLowPrice52Day = when (overview.isLowPrice52Day.value) {
                        is BooleanEither.Success -> (overview.isLowPrice52Day.value as BooleanEither.Success).value
                        is BooleanEither.Failure -> false
                    }

                    // The first seven arguments are positional, so their order must match
                    // IndexOverviewViewData's constructor. The rest are passed by name.
                    view.showIndexOverview(StockDetailOverviewContract.IndexOverviewViewData(category, previousPrice, previousPriceTime, openPrice, openPriceTime, highPrice, highPriceTime, lowPrice = lowPrice, lowPriceTime = lowPriceTime, highPrice52 = highPrice52, highPrice52Time = highPrice52Time, lowPrice52 = lowPrice52, lowPrice52Time = lowPrice52Time, volume = volume, volumeTime = volumeTime, isHighPrice52Day = isHighPrice52Day, isLowPrice52Day = isLowPrice52Day))
                }, {
                    // Any failure only hides the loading indicator. No blank overview is pushed to
                    // the view.
                    view.hideLoading()
                }
            )
        )
    }

    override fun isValidRank(position: Int): Boolean {
        // Rank validity is decided entirely by the repository's result count check.
        return stockDetailRepository.isValidResultCount(position)
    }

    override fun isLogin(): Boolean {
        return stockDetailRepository.isLoggedIn()
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        // An empty DelegateSubscriber is passed, so the result and any error of the page-view log
        // are ignored. sendClickLog below works the same way.
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), DelegateSubscriber())
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), DelegateSubscriber())
    }

    override fun loadNews(newsCategory: NewsCategory, isInitialized: Boolean) {
        if (isInitialized) {
            // The cursor lives in the companion object, so it is shared by every presenter
            // instance in the process, not just this one. Resetting it here also resets paging for
            // any other instance.
            News.page = Page(1)
            view.clearNews()
        }
        // When not initialising and the cursor is already past page 1, no request is made. Only
        // showNewsComplete is called.
        if (News.page != Page(1)) {
            view.showNewsComplete()
            return
        }

        // The first page is requested with the fixed size of 20 and the shared empty OrQuery,
        // filtered to the single chosen category.
        getNewsSearchArticle.searchArticles(
            GetNewsSearchArticle.Request(NewsSearchArticleQueries(News.page, News.size, News.query, CategoryIds(setOf(newsCategory)))),
            DelegateSubscriber(
                {
                    // Success clears the list again even though an initialising call has already
                    // cleared it. The page therefore replaces rather than adds to whatever arrived
                    // in between. The News cursor is left at 1.
                    val newsListNewsArticleViewDataList = YFinTopActivity.Utils.toNewsListViewDataList(it.newsArticles)
                    // Page 1 takes the place of what is shown: the view's creation, its resume and
                    // the periodic refresh all load it.
                    view.clearNews()
                    view.showNews(newsCategory, newsListNewsArticleViewDataList)
                }, {
                    view.hideNews()
                }
            )
        )
    }

    override fun openNewsCategory(newsCategory: NewsCategory) {
        // PROGRESS is set before the page changes. A loadChart or loadFxChart call made now with
        // this state returns early.
        view.setScreenState(YFinListScreenState.PROGRESS)
        // The cursor moves forward before the request. Starting from 1, the first call asks for
        // page 2, and a second call made before any reset asks for page 3.
        News.page = Page(News.page.value.plus(1))
        view.showNewsLoading()
        getNewsSearchArticle.searchArticles(
            GetNewsSearchArticle.Request(NewsSearchArticleQueries(News.page, Size(News.size.value), OrQuery(null), CategoryIds(setOf(newsCategory)))),
            DelegateSubscriber(
                {
                    if (!isViewUnavailable) {
                        val newsArticles = it.newsArticles
                        // A page is treated as empty only when it has no articles and no next
                        // page. A page with no articles but hasNext still goes to showNews and
                        // returns to IDLE.
                        if (!it.hasNext && newsArticles.values.isEmpty()) {
                            view.setScreenState(YFinListScreenState.EMPTY)
                            view.showNewsComplete()
                        } else {
                            view.showNews(newsCategory, YFinTopActivity.Utils.toNewsListViewDataList(newsArticles))
                            // With more pages the screen goes back to IDLE for the next request.
                            // On the last page it becomes COMPLETED and the completion footer is
                            // shown.
                            if (it.hasNext) {
                                view.setScreenState(YFinListScreenState.IDLE)
                            } else {
                                view.setScreenState(YFinListScreenState.COMPLETED)
                                view.showNewsComplete()
                            }
                        }
                    }
                }, {
                    // The cursor is stepped back whether or not the view is still there, so a
                    // retry asks for the same page again. For example, a failed request for page 2
                    // leaves the cursor at 1.
                    News.page = Page(News.page.value.minus(1))
                    if (!isViewUnavailable) {
                        view.showNewsComplete()
                        view.setScreenState(YFinListScreenState.IDLE)
                    }
                }
            )
        )
    }

    override fun loadChart(onPrepareLoad: () -> Unit, chartPeriod: ChartPeriod, stocksViewData: StocksViewData, screenState: YFinListScreenState) {
        // The caller's hook always runs first, even when one of the guards below returns without
        // loading anything.
        onPrepareLoad()

        // When the repository reports the top activity as disabled, nothing after the hook runs:
        // no loading indicator, no chart setup and no request.
        if (!stockDetailRepository.isTopActivityEnabled()) {
            return
        }

        // A load that is already in progress blocks a new one. The request callbacks set IDLE when
        // they finish, which lets the next call through.
        if (screenState == YFinListScreenState.PROGRESS) {
            return
        }

        // The loading indicator is shown and the chart type selector hidden before setup. The
        // daily chart callback shows the selector again for non-fund types.
        view.showChartLoading()
        view.hideChartTypeSelector()

        val stocksType = stocksViewData.type
        // The registration check uses the StockDetailType value derived from the type, not the
        // security's own code.
        val symbol = StockDetailType.fromStocksType(stocksType).value

        view.setupChartPeriod(chartPeriod.value, stocksViewData)
        // setUpChart is called the same way in both branches. Registration only decides whether
        // the intraday period buttons are shown or hidden.
        if (legacyUseCase.isRegistered(symbol)) {
            view.setUpChart(chartPeriod.value, stocksViewData)
            view.showIntradayChartPeriods(chartPeriod.value)
        } else {
            view.setUpChart(chartPeriod.value, stocksViewData)
            view.hideIntradayChartPeriods(chartPeriod.value)
        }

        // The state is set to PROGRESS here for every type that reaches this point, including
        // FOREIGN_BOND, which sets it back to IDLE below.
        view.setScreenState(YFinListScreenState.PROGRESS)
        // These types fetch a minutely or daily chart. FOREIGN_BOND only resets the screen, and FX
        // or FUTURE throw. FX charts go through loadFxChart instead.
        if (stocksViewData.type is StocksType.FUND || stocksViewData.type is StocksType.CURRENCY || stocksViewData.type is StocksType.STOCK || stocksViewData.type is StocksType.STOCK_ETF || stocksViewData.type is StocksType.PFD_STOCK || stocksViewData.type is StocksType.STOCK_REIT || stocksViewData.type is StocksType.DOMESTIC_INDEX || stocksViewData.type is StocksType.DOMESTIC_INDEX_FUTURE || stocksViewData.type is StocksType.FOREIGN_INDEX || stocksViewData.type is StocksType.US_STOCK || stocksViewData.type is StocksType.US_ADR_STOCK) {
            // The time frame comes from the chosen period and is used only by the daily requests.
            // The minutely branches ignore it.
            val chartTimeFrame = chartPeriod.chartTimeFrame
            view.setScreenState(YFinListScreenState.PROGRESS)
            when (chartPeriod) {
                // ONE_DAY asks for one day of minutely data, and ONE_WEEK asks for one week of the same
                // minutely feed.
                ChartPeriod.ONE_DAY -> requestMinutelyChart(stocksViewData.code.value, stocksType, ChartMinutelyTimePeriod.ONE_DAY)
                ChartPeriod.ONE_WEEK -> requestMinutelyChart(stocksViewData.code.value, stocksType, ChartMinutelyTimePeriod.ONE_WEEK)
                // Month periods ask getNamesByIndex with the negative month count, here -1.
                // requestDailyChart parses range[0] and range[1] as "yyyyMMdd", so the list must
                // hold at least two strings in that form.
                ChartPeriod.ONE_MONTH -> {
                    val oneMonth = PeriodNumber.ONE_MONTH
                    val range = legacyUseCase.getNamesByIndex(oneMonth.days)
                    requestDailyChart(chartTimeFrame, range[0], range[1], stocksViewData.code.value, stocksType)
                }
                ChartPeriod.THREE_MONTH -> {
                    val threeMonth = PeriodNumber.THREE_MONTH
                    val range = legacyUseCase.getNamesByIndex(threeMonth.days)
                    requestDailyChart(chartTimeFrame, range[0], range[1], stocksViewData.code.value, stocksType)
                }
                ChartPeriod.SIX_MONTH -> {
                    val sixMonth = PeriodNumber.SIX_MONTH
                    val range = legacyUseCase.getNamesByIndex(sixMonth.days)
                    requestDailyChart(chartTimeFrame, range[0], range[1], stocksViewData.code.value, stocksType)
                }
                // Year periods use getSymbolsByIndex instead. ONE_YEAR carries the same -1 as
                // ONE_MONTH, so only the choice of method tells the two ranges apart.
                ChartPeriod.ONE_YEAR -> {
                    val oneYear = PeriodNumber.ONE_YEAR
                    val range = legacyUseCase.getSymbolsByIndex(oneYear.days)
                    requestDailyChart(chartTimeFrame, range[0], range[1], stocksViewData.code.value, stocksType)
                }
                ChartPeriod.TWO_YEAR -> {
                    val twoYear = PeriodNumber.TWO_YEAR
                    val range = legacyUseCase.getSymbolsByIndex(twoYear.days)
                    requestDailyChart(chartTimeFrame, range[0], range[1], stocksViewData.code.value, stocksType)
                }
                ChartPeriod.FIVE_YEAR -> {
                    val fiveYear = PeriodNumber.FIVE_YEAR
                    val range = legacyUseCase.getSymbolsByIndex(fiveYear.days)
                    requestDailyChart(chartTimeFrame, range[0], range[1], stocksViewData.code.value, stocksType)
                }
                ChartPeriod.TEN_YEAR -> {
                    val tenYear = PeriodNumber.TEN_YEAR
                    val range = legacyUseCase.getSymbolsByIndex(tenYear.days)
                    requestDailyChart(chartTimeFrame, range[0], range[1], stocksViewData.code.value, stocksType)
                }
                // ALL sends no start date, which becomes SettingDate.Empty. Only the end comes
                // from getTitle.
                ChartPeriod.ALL -> requestDailyChart(chartTimeFrame, null, legacyUseCase.getTitle(), stocksViewData.code.value, stocksType)
            }
        } else if (stocksViewData.type is StocksType.FOREIGN_BOND) {
            // Foreign bonds have no chart. The loading indicator and selector are hidden again,
            // and the screen goes straight back to IDLE.
            view.hideChartTypeSelector()
            view.hideChartLoading()
            view.setScreenState(YFinListScreenState.IDLE)
        } else if (stocksViewData.type is StocksType.FX || stocksViewData.type is StocksType.FUTURE) {
            throw IllegalArgumentException("本来入ってくるべきでない銘柄種別です(${stocksViewData.type})")
        }
    }

    override fun dispose() {
        if (!disposable.o) {
            disposable.a()
        }

        // Every use case that this presenter starts requests on is cancelled below. A use case
        // newly used by this presenter needs its own cancel line here.
        getYjNativeAdData.cancel()
        getYjNativeAdDataWithBucketId.cancel()
        sendPageViewLog.cancel()
        getIndexOverview.cancel()
        getNewsSearchArticle.cancel()
        getCurrencyOverview.cancel()
        getStockOverview.cancel()
        getStockEtfOverview.cancel()
        getChartDaily.cancel()
        getChartMinutely.cancel()
        getUsStockOverview.cancel()
        getFxChart.cancel()
        getFxOverview.cancel()
        sendClickLog.cancel()
        getFundOverview.cancel()
        getFeel.cancel()
    }

    override fun loadFeel(stocksViewData: StocksViewData) {
        // The code is always wrapped as Code.Stock, whatever the type. There is no
        // view-availability check in either callback.
        getFeel.fetchFeel(GetFeel.Request(Code.Stock(stocksViewData.code.value)), DelegateSubscriber({
            view.showFeel(it.feel)
        }, {
            view.hideFeel()
        }))
    }

    override fun loadFxChart(onPrepareLoad: () -> Unit, fxChartPeriod: FxChartPeriod, stocksViewData: StocksViewData, screenState: YFinListScreenState) {
        onPrepareLoad()
        // Same guards as loadChart. onPrepareLoad has already run even when this returns.
        if (!stockDetailRepository.isTopActivityEnabled() || screenState == YFinListScreenState.PROGRESS) {
            return
        }
        view.showChartLoading()
        view.hideChartTypeSelector()
        // The label for the period comes from the legacy use case. It is passed to the chart setup
        // together with the period code.
        val displayName = legacyUseCase.getDisplayName(fxChartPeriod.periodCode)
        view.setUpChartWithCandlePeriod(fxChartPeriod.periodCode, displayName, stocksViewData)
        view.setupFxChartPeriod(fxChartPeriod.periodCode, stocksViewData)
        view.selectFxChartPeriod(fxChartPeriod.periodCode)
        // The FX chart is requested with its own time frame and no technical overlays. No date
        // range is sent, unlike the daily chart.
        getFxChart.fetchChart(
            GetFxChart.Request(
                TimeFrameFxChart(
                    Code.FxCurrencyPairCode(stocksViewData.code.value),
                    fxChartPeriod.timeFrame,
                    TechnicalChartSetting.Empty
                )
            ),
            DelegateSubscriber(
                {
                    // The selector is shown again on success, since FX charts, unlike minutely
                    // ones, offer the candle and line choice.
                    if (!isViewUnavailable) {
                        view.showChartTypeSelector()
                        view.hideChartLoading()
                        val chart = it.fxChart
                        // require throws IllegalArgumentException inside the callback when the
                        // date and OHLC lists differ in length. That happens before any record is
                        // built, so the view keeps its previous chart.
                        require(chart.dateTimes.size == chart.ohlcs.size)
                        val loggingFormat = chart.dateTimes.mapIndexed { index, d ->
                            val priceRecord = PriceRecord()
                            // FX records use dateTimeFormat, with a space between date and time.
                            // The daily and minutely charts use the ISO "T" form.
                            priceRecord.date = when (d.value) {
                                is DateEither.Success -> dateTimeFormat.format((d.value as DateEither.Success).value)
                                is DateEither.Failure -> "0"
                            }

                            // Each missing price becomes the string "0" rather than being dropped.
                            // This keeps one record per timestamp and indexes aligned with
                            // dateTimes.
                            priceRecord.setClose(when (chart.ohlcs[index].close.value) {
                                is BigDecimalEither.Success -> (chart.ohlcs[index].close.value as BigDecimalEither.Success).value.toString()
                                is BigDecimalEither.Failure -> "0"
                            })
                            priceRecord.setOpen(when (chart.ohlcs[index].open.value) {
                                is BigDecimalEither.Success -> (chart.ohlcs[index].open.value as BigDecimalEither.Success).value.toString()
                                is BigDecimalEither.Failure -> "0"
                            })
                            priceRecord.setHigh(when (chart.ohlcs[index].high.value) {
                                is BigDecimalEither.Success -> (chart.ohlcs[index].high.value as BigDecimalEither.Success).value.toString()
                                is BigDecimalEither.Failure -> "0"
                            })
                            priceRecord.setPreviousClose(when (chart.ohlcs[index].low.value) {
                                is BigDecimalEither.Success -> (chart.ohlcs[index].low.value as BigDecimalEither.Success).value.toString()
                                is BigDecimalEither.Failure -> "0"
                            })
                            priceRecord
                        }

                        // The records are copied into a new ArrayList, so the series does not hold
                        // the list that mapIndexed returned.
                        val priceSeries = PriceSeries()
                        priceSeries.records = ArrayList(loggingFormat)
                        view.setHistoricalData(priceSeries)
                        view.setScreenState(YFinListScreenState.IDLE)
                    }
                }, { throwable ->
                    if (!isViewUnavailable) {
                        view.hideChartLoading()
                        // Only a login error opens the re-login dialog. Both of its callbacks
                        // return the screen to IDLE.
                        if (throwable is NeedLoginException) {
                            view.showLoginDialog(LoginRequestCode.ALERT_RE_LOGIN, {
                                view.setScreenState(YFinListScreenState.IDLE)
                            }, {
                                view.setScreenState(YFinListScreenState.IDLE)
                            })
                        }
                    }
                }
            )
        )
    }

    private fun requestDailyChart(chartTimeFrame: ChartTimeFrame, start: String?, end: String?, valueArg: String, stocksType: StocksType) {
        // PROGRESS is set again here because this helper can be reached only through loadChart,
        // which has already checked the state.
        view.setScreenState(YFinListScreenState.PROGRESS)

        // Daily charts send the code as UnIdentified. The type is passed separately in the
        // TimeFrameChart.
        val code = Code.UnIdentified(valueArg)
        // A null bound becomes SettingDate.Empty. A non-null bound is parsed with
        // compactDateFormat, which throws ParseException for text it cannot read before any
        // request is made.
        val from = start?.let { compactDateFormat.parse(start) }?.let { SettingDate.Specify(it) } ?: SettingDate.Empty
        val to = end?.let { compactDateFormat.parse(end) }?.let { SettingDate.Specify(it) } ?: SettingDate.Empty
        // The range and the time frame travel together. The ALL period reaches here with an Empty
        // start and a specified end.
        val chart = TimeFrameChart(code, chartTimeFrame, stocksType, RangeSetting(from, to), TechnicalChartSetting.Empty)
        getChartDaily.getChartDaily(GetChartDaily.Request(chart), DelegateSubscriber({ response ->
            if (!isViewUnavailable) {
                view.hideChartLoading()
                // Funds never get the chart type selector back, so they stay on the single chart
                // that setUpChart chose.
                if (stocksType != StocksType.FUND) {
                    view.showChartTypeSelector()
                }
                val chartDaily = response.chartDaily
                // A length mismatch throws a plain Exception after the loading indicator is hidden
                // but before the chart data or the IDLE state is set.
                if (chartDaily.dateTimes.size != chartDaily.ohlcs.size) {
                    throw Exception()
                }
                val loggingFormat = chartDaily.dateTimes.mapIndexed { index, d ->
                    PriceRecord().apply {
                        // Dates are formatted in the default time zone with no offset in the text.
                        date = when (d.value) {
                            is DateEither.Success -> isoDateTimeFormat.format((d.value as DateEither.Success).value)
                            is DateEither.Failure -> "0"
                        }
                        setClose(when (chartDaily.ohlcs[index].close.value) {
                            is BigDecimalEither.Success -> (chartDaily.ohlcs[index].close.value as BigDecimalEither.Success).value.toString()
                            is BigDecimalEither.Failure -> "0"
                        })
                        setOpen(when (chartDaily.ohlcs[index].open.value) {
                            is BigDecimalEither.Success -> (chartDaily.ohlcs[index].open.value as BigDecimalEither.Success).value.toString()
                            is BigDecimalEither.Failure -> "0"
                        })
                        setHigh(when (chartDaily.ohlcs[index].high.value) {
                            is BigDecimalEither.Success -> (chartDaily.ohlcs[index].high.value as BigDecimalEither.Success).value.toString()
                            is BigDecimalEither.Failure -> "0"
                        })
                        setPreviousClose(when (chartDaily.ohlcs[index].low.value) {
                            is BigDecimalEither.Success -> (chartDaily.ohlcs[index].low.value as BigDecimalEither.Success).value.toString()
                            is BigDecimalEither.Failure -> "0"
                        })
                    }
                }
                // The series replaces the view's historical data as a whole, and IDLE then lets
                // the next chart load through.
                val priceSeries = PriceSeries().apply { this.records = ArrayList(loggingFormat) }
                view.setHistoricalData(priceSeries)
                view.setScreenState(YFinListScreenState.IDLE)
            }
        }, { throwable ->
            if (!isViewUnavailable) {
                view.hideChartLoading()
                if (throwable is NeedLoginException) {
                    view.showLoginDialog(LoginRequestCode.ALERT_RE_LOGIN, {
                        view.setScreenState(YFinListScreenState.IDLE)
                    }, {
                        view.setScreenState(YFinListScreenState.IDLE)
                    })
                } else {
                    // Errors other than a login failure return to IDLE directly, so the user can
                    // pick another period.
                    view.setScreenState(YFinListScreenState.IDLE)
                }
            }
        }))
    }

    private fun requestMinutelyChart(code: String, stocksType: StocksType, chartMinutelyTimePeriod: ChartMinutelyTimePeriod) {
        // Minutely charts keep the selector hidden. Neither callback below shows it again.
        view.hideChartTypeSelector()
        getChartMinutely.fetchChartMinutely(GetChartMinutely.Request(MinutelyTimeFrameChart(Code.UnIdentified(code), stocksType, chartMinutelyTimePeriod)), DelegateSubscriber({ response ->
            if (!isViewUnavailable) {
                view.hideChartLoading()
                val chartMinutely = response.chartMinutely
                // Minutely data has one price per timestamp rather than OHLC. require stops
                // processing when the two lists differ in length.
                require(chartMinutely.dateTimes.size == chartMinutely.prices.size)
                val loggingFormat = chartMinutely.dateTimes.mapIndexed { index, d ->
                    PriceRecord().apply {
                        date = when (d.value) {
                            is DateEither.Success -> isoDateTimeFormat.format((d.value as DateEither.Success).value)
                            is DateEither.Failure -> "0"
                        }
                        // The single minutely price goes into the previous-close slot; open, high
                        // and close are left unset on these records.
                        setPreviousClose(when (chartMinutely.prices[index].value) {
                            is BigDecimalEither.Success -> (chartMinutely.prices[index].value as BigDecimalEither.Success).value.toString()
                            is BigDecimalEither.Failure -> "0"
                        })
                    }
                }
                val priceSeries = PriceSeries().apply {
                    records = ArrayList(loggingFormat)
                }

                view.setHistoricalData(priceSeries)

                view.setScreenState(YFinListScreenState.IDLE)
            }
        }, { throwable ->
            if (!isViewUnavailable) {
                view.hideChartLoading()
                if (throwable is NeedLoginException) {
                    view.showLoginDialog(LoginRequestCode.ALERT_RE_LOGIN, {
                        view.setScreenState(YFinListScreenState.IDLE)
                    }, {
                        view.setScreenState(YFinListScreenState.IDLE)
                    })
                } else {
                    view.setScreenState(YFinListScreenState.IDLE)
                }
            }
        }))
    }

    override fun loadBanner(symbol: String) {
        // When disabled, the banner is hidden and no banner request is made.
        if (!legacyBannerRepository.isTopActivityEnabled()) {
            // The disabled case ends here, so no banner subscription is ever added to disposable.
            view.hideCampaignBanner()
            return
        }
        // Falls back to an empty banner list when loading fails; only the first banner is shown
        val banners = legacyBannerRepository.fetchBanners(symbol)
                .n(k.b.a.b.i.j(BannersDto.EMPTY))
                .s(schedulerProvider.computation2())
                .l(schedulerProvider.mainThread2())
                .q({ it.banners.firstOrNull()?.let { banner -> view.updateCampaignBanner(banner) } }, { view.hideCampaignBanner() }, Functions.EMPTY_ACTION)
        h.d.a.d.e.l.n.a.h(banners, disposable)
    }

    companion object {
        /**
         * Groups thousands with no forced digits, for example 1234567 becomes "1,234,567".
         * Rounding to an integer uses DecimalFormat's default half-even mode.
         */
        internal val integerFormat = DecimalFormat().apply {
            applyPattern("#,###")
        }

        /**
         * Always prints two decimals with grouping, for example 1234.5 becomes "1,234.50".
         */
        internal val priceFormat = DecimalFormat().apply {
            applyPattern("#,##0.00")
        }

        @SuppressLint("SimpleDateFormat")
        internal val tokyoTimeFormat = SimpleDateFormat("H:mm").apply {
            timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        }

        @SuppressLint("SimpleDateFormat")
        internal val newYorkTimeFormat = SimpleDateFormat("H:mm").apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }

        @SuppressLint("SimpleDateFormat")
        internal val monthDayFormat = SimpleDateFormat("M/d")

        @SuppressLint("SimpleDateFormat")
        private val compactDateFormat = SimpleDateFormat("yyyyMMdd")

        @SuppressLint("SimpleDateFormat")
        private val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        @SuppressLint("SimpleDateFormat")
        private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        enum class PeriodNumber(val days: Int) {
            // The values are negative counts handed to the legacy use case. Month and year entries
            // share numbers (ONE_MONTH and ONE_YEAR are both -1), so the unit is set by which
            // use-case method loadChart calls.
            ONE_MONTH(-1), THREE_MONTH(-3), SIX_MONTH(-6), ONE_YEAR(-1), TWO_YEAR(-2), FIVE_YEAR(-5), TEN_YEAR(-10);
        }

        /**
         * A single object for the whole process. Its page is shared by every presenter, while size
         * and query stay fixed.
         */
        object News {
            /**
             * The news paging cursor. loadNews resets it to 1 on initialisation, and
             * openNewsCategory advances it by one before each request.
             */
            var page = Page(1)
            /**
             * loadNews sends this Size object as it is. openNewsCategory builds a new Size from
             * its value, so both requests ask for 20 articles.
             */
            val size = Size(20)
            val query = OrQuery(null)
        }
    }
}
