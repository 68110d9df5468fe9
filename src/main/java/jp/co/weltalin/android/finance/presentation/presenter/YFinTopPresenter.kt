/*
 * Runs a top screen's presenter: view events come in through the YFinTopContract.Presenter
 * methods, go out to use cases or to YFinTopRepository, and the results return to the view as view
 * data. Most use-case results arrive in IUseCase.DelegateSubscriber callbacks, and many of those
 * callbacks first check isViewUnavailable and drop the result when it is true. Stock prices take a
 * two-step path: the repository's Rx stream runs on io2, is observed on mainThread2, and its items
 * are passed through useCase.extractSymbols into getWelnoVan. StockPriceResponseHandler then
 * builds the rows, using textColorFor, backgroundColorFor and the companion formats. The injected
 * CompositeDisposable holds the Rx subscriptions made in requestStockPrice and onStop, and
 * onViewAttached disposes it and cancels every injected use case.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import app.analytics.pagelog.DateFormatter
import app.model.Ranking
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.kotlin.addTo
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.data.repository.YFinTopRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceLevelType
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.errorlog.AddOn
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogThrowableEither
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingTerm
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.dividendYield.DividendYield
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.dividendYield.DividendYieldType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.Global
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.GlobalExcludeJapan
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.InvestmentRegion
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.netAssetsBalance.NetAssetsBalance
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.netAssetsBalance.NetAssetsBalanceType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.operationStyle.OperationStyle
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.payRateTotal.PayRateTotal
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.settlementFrequency.SettlementFrequency
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.totalReturn.TotalReturn1Y
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.YFinTopUseCase
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTime
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCount
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummary
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendErrorLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.news.headline.GetNewsHeadlines
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListDetail
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock
import jp.co.weltalin.android.finance.domain.usecase.ranking.fund.GetRankingFunds
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningSetting
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract
import jp.co.weltalin.android.finance.presentation.utils.errorlog.ViewErrorLog
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType
import jp.co.weltalin.android.finance.util.scheduler.YFinBaseSchedulerProvider
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * All collaborators are injected through the constructor, including the CompositeDisposable, so
 * the presenter creates no disposable of its own and shares the lifetime of the one it is given.
 */
class YFinTopPresenter(
    private val view: YFinTopContract.View,
    private val useCase: YFinTopUseCase,
    private val topRepository: YFinTopRepository,
    private val schedulerProvider: YFinBaseSchedulerProvider,
    private val getAggregationRetentionSummary: GetAggregationRetentionSummary,
    private val getNewsHeadlines: GetNewsHeadlines,
    private val getRankingFunds: GetRankingFunds,
    private val getScreeningSetting: GetScreeningSetting,
    private val sendPageViewLog: SendPageViewLog,
    private val getYjNativeAdData: GetYjNativeAdData,
    private val getYjNativeAdsData: GetYjNativeAdsData,
    private val getWelnoVan: GetWelnoVan,
    private val getRankingStock: GetRankingStock,
    private val getPortfolioListDetail: GetPortfolioListDetail,
    private val getAnnounce: GetAnnounce,
    private val getAnnounceLastAccessTime: GetAnnounceLastAccessTime,
    private val setNewAnnounceCount: SetNewAnnounceCount,
    private val sendErrorLog: SendErrorLog,
    private val sendClickLog: SendClickLog,
    private val disposable: CompositeDisposable
) : YFinTopContract.Presenter {

    /**
     * Registers this presenter with the view during construction. The constructor properties are
     * assigned before the init block runs, so the view can already call back into any method.
     */
    init {
        // This is the only place setPresenter is called, so the view is linked exactly once for
        // each presenter instance.
        view.setPresenter(this)
    }

    /**
     * Puts the view into its starting states in a fixed order: error, empty ranking, progress,
     * then refreshView last. No data is requested here; loading starts only when the view calls
     * the request methods.
     */
    override fun start() {
        view.showError()
        view.showRankingEmpty()
        view.showProgress()
        view.refreshView()
    }

    /**
     * Passes the page index on unchanged with shouldSelect = false, whatever the page value is. No
     * range check is done here.
     */
    override fun setTabSelected(page: Int) {
        view.setTabSelected(
            page,
            shouldSelect = false
        )
    }

    /**
     * Shows the empty state and sets the list to PROGRESS before the request, so the list reads as
     * loading until a callback replaces that state. The end state is EMPTY when no headlines come
     * back, IDLE when pageInfo.hasNext is true, and COMPLETED when it is false or the call fails.
     * If the view is unavailable when the callback runs, the list stays at PROGRESS.
     */
    override fun requestPickupNews(page: Int) {
        view.showEmptyState()
        view.showListScreenState(YFinListScreenState.PROGRESS)

        // Requests the given page with a fixed page size of 20. The page number is forwarded as
        // given.
        getNewsHeadlines.fetchNewsHeadlines(
            GetNewsHeadlines.Request(page, 20),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    val newsHeadlines = response.newsHeadlines
                    if (isViewUnavailable()) {
                        // When the view is unavailable, the view and the list state are left
                        // untouched.
                    } else if (newsHeadlines.values.isEmpty()) {
                        // An empty result takes this branch: any earlier error is hidden, the list
                        // is marked EMPTY, and retry is still offered.
                        view.hideError()
                        // EMPTY is set only when values is empty, whatever pageInfo reports, so an
                        // empty page never becomes IDLE.
                        view.showListScreenState(
                            YFinListScreenState.EMPTY
                        )
                        // Retry is offered on every branch that reaches the view (empty, data and
                        // error), so the view always ends with a way to reload.
                        view.showRetry()
                    } else {
                        // Headlines are pushed to the view before the list state changes, so the
                        // view already holds the new page when it becomes IDLE or COMPLETED.
                        view.showNewsHeadlines(newsHeadlines)
                        // hasNext picks the state. For example, page 1 with hasNext = true gives
                        // IDLE, which leaves room for another page; the last page gives COMPLETED.
                        if (newsHeadlines.pageInfo.hasNext) {
                            view.showListScreenState(
                                YFinListScreenState.IDLE
                            )
                        } else {
                            // COMPLETED marks the last page. The error path below also uses it, so
                            // a failed load ends the list in the same way.
                            view.showListScreenState(
                                YFinListScreenState.COMPLETED
                            )
                        }
                        // Same retry call as the empty branch, made after the list state is set.
                        view.showRetry()
                    }
                },
                error = {
                    if (!isViewUnavailable()) {
                        // On failure, the news error is shown, retry is offered, and the list is
                        // marked COMPLETED instead of being left at PROGRESS.
                        view.showNewsError()
                        view.showRetry()
                        // COMPLETED rather than EMPTY, so a failed load is not shown as an empty
                        // list.
                        view.showListScreenState(
                            YFinListScreenState.COMPLETED
                        )
                    }
                }
            )
        )
    }

    /**
     * Subscribes to the screening setting. Each response is destructured for its first component
     * and shown. Any error falls back to ScreeningSetting.DEFAULT, so the view always gets a
     * setting. Neither callback checks isViewUnavailable.
     */
    override fun pressPelleNorLink() {
        getScreeningSetting.observeSetting(
            IUseCase.DelegateSubscriber(
                next = { (screeningSetting) ->
                    view.showScreeningSetting(screeningSetting)
                },
                error = {
                    view.showScreeningSetting(ScreeningSetting.DEFAULT)
                }
            )
        )
    }

    /**
     * Always opens the MARKET category, whatever the current screen holds.
     */
    override fun onSearchClicked() {
        view.showNewsCategory(NewsCategory.MARKET)
    }

    /**
     * Reads the title back from the view and shows it only when it is not empty; an empty title
     * leads to no message.
     */
    override fun onMoreButtonClicked() {
        val title = view.getScreenTitle()
        if (title.isNotEmpty()) {
            view.showMessage(title)
        }
    }

    /**
     * Navigation is skipped whenever isViewUnavailable returns true.
     */
    override fun onLoginClicked() {
        if (isViewUnavailable()) {
            return
        }

        // Always passes LoginRequestCode.NOTHING as the request code.
        view.moveLogin(LoginRequestCode.NOTHING)
    }

    /**
     * Passes the condition data through to the view unchanged.
     */
    override fun onScreeningConditionClicked(setting: YFinScreeningConditionData) {
        view.showScreeningCondition(setting)
    }

    /**
     * Passes the setting through to the view unchanged.
     */
    override fun onScreeningSettingClicked(setting: ScreeningSetting) {
        view.showScreeningSetting(setting)
    }

    /**
     * Copies the clicked row into a new YFinGetPortfolioContentData; marketName goes into
     * exchange.
     */
    override fun onStockPriceItemClicked(stockPriceItemData: YFinTopContract.StockPriceItemViewData) {
        view.showPortfolioContent(
            YFinGetPortfolioContentData().apply {
                code = stockPriceItemData.code
                name = stockPriceItemData.name
                shortName = stockPriceItemData.shortName
                exchange = stockPriceItemData.marketName
                type = stockPriceItemData.type
                // typeDetail is filled from the same type field as type, so both carry the row's
                // type string.
                typeDetail = stockPriceItemData.type
            }
        )
    }

    /**
     * Writes the selected row into a Bundle for the view to save. Each key is written only when
     * its value is neither null nor empty, so a reader must treat a missing key as no value. For
     * example, a shortName of "" adds no "short_name" entry.
     */
    override fun onStockPriceItemSelected(
        stockPriceItemData: YFinTopContract.StockPriceItemViewData
    ) {
        view.onSaveState(
            Bundle().apply {
                // isNullOrEmpty covers both null and "", so neither kind of value creates a "code"
                // key.
                if (!stockPriceItemData.code.isNullOrEmpty()) {
                    putString("code", stockPriceItemData.code)
                }
                if (!stockPriceItemData.name.isNullOrEmpty()) {
                    putString("name", stockPriceItemData.name)
                }
                // shortName and type are checked through let plus isNotEmpty, which has the same
                // effect as the isNullOrEmpty checks around them.
                stockPriceItemData.shortName?.let {
                    if (it.isNotEmpty()) {
                        putString("short_name", stockPriceItemData.shortName)
                    }
                }
                // The row's marketName is stored under the "exchange" key, the same key
                // onStockRankingItemClicked uses.
                if (!stockPriceItemData.marketName.isNullOrEmpty()) {
                    putString("exchange", stockPriceItemData.marketName)
                }
                stockPriceItemData.type?.let {
                    if (it.isNotEmpty()) {
                        YFinStockPriceItemData().type
                        putString("type", stockPriceItemData.type)
                    }
                }
            }
        )
    }

    /**
     * Converts the headline's categoryId to a NewsCategory through NewsCategory.findByCategoryId
     * and opens the content id under that category.
     */
    override fun onNewsHeadlineClicked(newsHeadline: NewsHeadline) {
        view.showNewsByCategory(newsHeadline.contentId, NewsCategory.findByCategoryId(newsHeadline.categoryId))
    }

    /**
     * When the top is not enabled, only the screening list is shown and no request is made.
     * Otherwise the repository stream is subscribed on io2 and observed on mainThread2, so the
     * success lambda, and so the getWelnoVan call, starts on that main scheduler. The subscription
     * is added to the shared disposable, so onViewAttached can stop it.
     */
    @SuppressLint("SimpleDateFormat")
    override fun requestStockPrice() {
        // This guard runs before any network work, including when onStop calls this method again.
        if (topRepository.isTopEnabled().not()) {
            view.showScreeningList()
            return
        }

        // Loads the market list first, then requests the current prices of the fixed indices and
        // its first items (extractSymbols)
        topRepository.fetchStockPrices(disposable)
            .subscribeOn(schedulerProvider.io2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe(
                { stockPriceItems ->
                    getWelnoVan.getStocksPrices(
                        GetWelnoVan.Request(useCase.extractSymbols(stockPriceItems).map { GetWelnoVan.RequestCode(it) }),
                        IUseCase.DelegateSubscriber(
                            next = StockPriceResponseHandler(this, stockPriceItems),
                            error = StockPriceErrorHandler(this)
                        )
                    )
                },
                {
                    // A failure to load the market list shows the screening list without sending
                    // an error log. Only GetWelnoVan failures are logged.
                    view.showScreeningList()
                }
            )
            .addTo(disposable)
    }

    /**
     * Saves the ranking row in a Bundle. Unlike onStockPriceItemSelected, all three keys are
     * always written, and Bundle.putString accepts null values. The row's shortName is stored
     * under "name".
     */
    override fun onStockRankingItemClicked(stockRankingItemData: YFinStockRankingItemData) {
        view.onSaveState(
            Bundle().apply {
                putString("code", stockRankingItemData.code)
                putString("name", stockRankingItemData.shortName)
                putString("exchange", stockRankingItemData.marketName)
            }
        )
    }

    /**
     * Only hides progress; no request is made again here.
     */
    override fun onErrorRetryClicked() {
        view.hideProgress()
    }

    /**
     * Only shows loading; nothing is requested here.
     */
    override fun onBannerClicked() {
        view.showLoading()
    }

    /**
     * Forwards straight to the view with no availability check.
     */
    override fun hideNewsLoading() {
        view.hideNewsLoading()
    }

    /**
     * Loads the aggregation summary with the given update policy. The response type chooses the
     * view data: a summary gives RetentionSummaryViewData with a profit/loss color, and a banner
     * gives BannerViewData. On error, the first wrapped cause chooses one of three error strings.
     * Both callbacks do nothing while the view is unavailable.
     */
    override fun loadAggregationModule(updatePolicy: UpdatePolicy) {
        getAggregationRetentionSummary.execute(
            GetAggregationRetentionSummary.Request(updatePolicy = updatePolicy),
            IUseCase.DelegateSubscriber(
                next = { response: GetAggregationRetentionSummary.Response ->
                    if (!isViewUnavailable()) {
                        // showSearchScreen is called before the data for both response kinds, so
                        // it does not depend on which branch follows.
                        view.showSearchScreen()
                        // The when below has no else and is used as a value, so it must cover
                        // every Response subtype. A new subtype will not compile until a branch is
                        // added here. A failed totalProfitLossAll gives a null price to
                        // colorForPrice.
                        view.showAggregationData(
                            data = when (response) {
                                is GetAggregationRetentionSummary.Response.AggregationRetentionSummaryResponse ->
                                    YFinTopContract.AggregationViewData.RetentionSummaryViewData(
                                        entity = response.aggregationRetentionSummary,
                                        totalProfitLossColorResId = YFinTopActivity.Utils.colorForPrice(
                                            colorState = response.settingColorState,
                                            price = when (
                                                val either = response.aggregationRetentionSummary
                                                    .totalProfitLossAll.value
                                            ) {
                                                is BigDecimalEither.Success -> either.value
                                                is BigDecimalEither.Failure -> null
                                            }
                                        ),
                                        blank = view.getUserId(),
                                        blankDateTime = view.getUserName()
                                    )
                                is GetAggregationRetentionSummary.Response.BannerResponse ->
                                    runCatching {
                                        // Anything thrown while parsing the banner URL is caught
                                        // by runCatching and becomes BannerViewData.Failure with
                                        // that throwable, so a bad URL is shown as a banner
                                        // failure and never reaches the error callback.
                                        Uri.parse(response.aggregationBannerUrl.value)
                                    }.fold(
                                        onSuccess = {
                                            YFinTopContract.AggregationViewData.BannerViewData.Success(bannerUrl = it)
                                        },
                                        onFailure = {
                                            YFinTopContract.AggregationViewData.BannerViewData.Failure(throwable = it)
                                        }
                                    )
                            }
                        )
                    }
                },

                error = { t: Throwable ->
                    if (!isViewUnavailable()) {
                        // Rx errors can arrive wrapped in a CompositeException, and only its first
                        // inner exception is used. For example, a composite of
                        // [NetworkOfflineException, IllegalStateException] gives the network
                        // message. A composite with an empty list is classified as itself, so it
                        // falls to the "other" message.
                        val cause = when (t) {
                            is CompositeException -> if (t.exceptions.isNotEmpty()) t.exceptions[0] else t
                            else -> t
                        }
                        // Maps the cause to a string resource: offline goes to the network
                        // message, maintenance to the maintenance message, and every other type to
                        // the generic one.
                        view.showTabAt(
                            when (cause) {
                                is NetworkOfflineException ->
                                    R.string.aggregation_error_network

                                is MaintenanceModeException ->
                                    R.string.aggregation_error_maintenance

                                else ->
                                    R.string.aggregation_error_other
                            }
                        )
                    }
                }
            )
        )
    }

    /**
     * Forwards to the view with no availability check.
     */
    override fun showTopAnnouncement() {
        view.showTopAnnouncement()
    }

    /**
     * Tears down all running work. The shared CompositeDisposable is disposed, and all 15 injected
     * use cases are cancelled in turn. RxJava's CompositeDisposable disposes anything added to it
     * after dispose(), so this affects later subscriptions made through the same instance in
     * requestStockPrice and onStop.
     */
    override fun onViewAttached() {
        // The isDisposed check skips the dispose call when the container has already been
        // disposed.
        if (disposable.isDisposed.not()) {
            disposable.dispose()
        }
        // Each cancel call is independent; the order does not matter for the result shown here.
        getNewsHeadlines.cancel()
        getRankingFunds.cancel()
        getScreeningSetting.cancel()
        sendPageViewLog.cancel()
        getYjNativeAdData.cancel()
        getYjNativeAdsData.cancel()
        getWelnoVan.cancel()
        getAggregationRetentionSummary.cancel()
        getRankingStock.cancel()
        getPortfolioListDetail.cancel()
        getAnnounce.cancel()
        getAnnounceLastAccessTime.cancel()
        setNewAnnounceCount.cancel()
        sendErrorLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * Returns the repository's top-loaded flag directly; nothing in this class tracks requests
     * itself.
     */
    override fun hasPendingRequest(): Boolean = topRepository.isTopLoaded()

    /**
     * First fills the view at once from the repository's stored list, then fetches again in the
     * background. When that fetch succeeds, requestStockPrice runs, which checks isTopEnabled and
     * fetches a second time under its own subscription. Errors from this fetch are ignored.
     */
    override fun onStop() {
        // Keeps a named reference to the outer presenter for use inside the map lambda.
        val presenter = this@YFinTopPresenter
        // Each stored item becomes one row. price and priceChange both use view.getUserId(), and
        // so do the null fallbacks. Colors come from parsing the item values as text with
        // BigDecimal(String), which throws NumberFormatException for text that is not a number.
        val items = topRepository.getStockPriceList().map { item ->
            YFinTopContract.StockPriceItemViewData(
                code = item.code,
                price = presenter.view.getUserId(),
                priceChange = presenter.view.getUserId(),
                changePriceColor = presenter.textColorFor(
                    value = BigDecimal("${item.changePrice}"),
                    table = presenter.view.getColorTable()
                ),
                priceColor = presenter.textColorFor(
                    value = BigDecimal("${item.price}"),
                    table = presenter.view.getColorTable()
                ),
                changePriceBackgroundColor = presenter.backgroundColorFor(
                    value = BigDecimal("${item.changePrice}"),
                    table = presenter.view.getBackgroundColorTable()
                ),
                shortName = item.shortName10 ?: presenter.view.getUserId(),
                name = item.name ?: presenter.view.getUserId(),
                type = item.type ?: presenter.view.getUserId(),
                priceTime = item.priceTime ?: presenter.view.getUserId(),
                marketName = item.marketName ?: presenter.view.getUserId(),
                marketModuleName = YFinTopContract.MarketModuleName.Update(item.shortName10)
            )
        }
        // Shows the rows from stored data before the fetch below returns.
        view.showBannerItems(items)

        // Uses the same shared disposable and schedulers as requestStockPrice, so the success
        // lambda runs on mainThread2.
        topRepository.fetchStockPrices(disposable)
            .subscribeOn(schedulerProvider.io2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe(
                {
                    // The fetched items are not used here; success only starts requestStockPrice,
                    // which loads its own copy.
                    requestStockPrice()
                },
                {
                    // nothing to do
                }
            )
            .addTo(disposable)
    }

    /**
     * Chains three calls, each started only from the success callback of the one before. First the
     * last access time is read, then NOTIFY announces of every level since that time are fetched
     * (page 1, 50 per page), then the new-announce count is stored and the banner is hidden. Each
     * step checks isViewUnavailable, and no error callbacks are passed.
     */
    override fun requestAnnouncement() {
        getAnnounceLastAccessTime.getLastAccessTime(
            IUseCase.DelegateSubscriber(
                next = { response ->
                    if (!isViewUnavailable()) {
                        // This time is passed to the next request, which limits the announces to
                        // those after it.
                        val lastAccessTime = response.lastAccessTime
                        // Only the first page is requested, so the count below is at most what one
                        // page of 50 returns.
                        getAnnounce.getAnnounces(
                            GetAnnounce.Request(
                                announceType = AnnounceType.NOTIFY,
                                announceLevelType = AnnounceLevelType.ALL,
                                lastAccessTime = lastAccessTime,
                                pageNum = 1,
                                perPage = 50
                            ),
                            IUseCase.DelegateSubscriber(next = { response ->
                                if (!isViewUnavailable()) {
                                    // The stored count is the size of the returned list. For
                                    // example, 7 announces give a count of 7.
                                    setNewAnnounceCount.setNewAnnounceCount(
                                        SetNewAnnounceCount.Request(
                                            count = response.announces.size,
                                        ),
                                        IUseCase.DelegateSubscriber(next = {
                                            if (!isViewUnavailable()) {
                                                // The banner is hidden only after the count has been
                                                // stored and the view is still available.
                                                view.hideBanner()
                                            }
                                        })
                                    )
                                }
                            })
                        )
                    }
                },
            ),
        )
    }

    /**
     * Fire-and-forget: the default DelegateSubscriber is used, and there is no view check, so logs
     * are sent even while the view is unavailable.
     */
    override fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView = pageView),
            IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Same fire-and-forget pattern as sendPageViewLog.
     */
    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog = clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    /**
     * The tab index is the repository's stock count, not a stored selection.
     */
    override fun getTabIndex(): Int {
        return topRepository.getStockCount()
    }

    /**
     * Fetches the daily rising-price-rate ranking for all markets, page 1 with 25 rows, and hands
     * it to onNext as Result.success or Result.failure. The success path does not check
     * isViewUnavailable; the error path does. Every error is reported as NetWorkError.Connection,
     * whatever its real type.
     */
    override fun requestStockRanking(onNext: (Result<Ranking>) -> Unit) {
        getRankingStock.fetch(
            GetRankingStock.Request(
                MarketCode.ALL,
                RankingStockType.RisingPriceRate(RankingTerm.RepeatPeriodic.Daily),
                1,
                25
            ),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    val list = response
                        .stockRankings
                        .mapIndexed { index: Int, ranking: StockRanking ->
                            when (ranking) {
                                is StockRanking.RankingDaily -> {
                                    // One fallback value from view.getUserId() is read per row and
                                    // reused for every field whose Either is a Failure.
                                    var id = view.getUserId()

                                    // Each RankingDaily fills a new item, so rows share no state.
                                    val data = YFinStockRankingItemData()
                                    data.code = ranking.stockCode.value
                                    data.shortName =
                                        when (val either = ranking.shortName.value) {
                                            is StringEither.Success -> either.value
                                            is StringEither.Failure -> id
                                        }
                                    data.marketName =
                                        when (val either = ranking.marketName.value) {
                                            is StringEither.Success -> either.value
                                            is StringEither.Failure -> id
                                        }
                                    // endValue and stockValue are both formatted from the same
                                    // price with valueFormat. For example, 1234.567 gives
                                    // "1,234.57" and 1234 gives "1,234".
                                    data.endValue =
                                        when (val either = ranking.price.value) {
                                            is BigDecimalEither.Success -> valueFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Same value as endValue.
                                    data.stockValue =
                                        when (val either = ranking.price.value) {
                                            is BigDecimalEither.Success -> valueFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Zero is tested with compareTo, so 0 and 0.00 both give "0".
                                    // Without this test, the positive subpattern would print "+0".
                                    // Other values get a sign: 12.3 gives "+12.3" and -5 gives
                                    // "-5".
                                    data.changePrice =
                                        when (val either = ranking.priceChange.value) {
                                            is BigDecimalEither.Success ->
                                                if (either.value.compareTo(BigDecimal.ZERO) == 0) "0"
                                                else changePriceFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Zero gives "0.00" with no sign. Other rates always show two
                                    // decimals and a sign: 1.5 gives "+1.50" and -0.123 gives
                                    // "-0.12".
                                    data.changeRate =
                                        when (val either = ranking.priceChangeRate.value) {
                                            is BigDecimalEither.Success ->
                                                if (either.value.compareTo(BigDecimal.ZERO) == 0)
                                                    "0.00"
                                                else changeRateFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Rank is the position in the response plus one, so the first
                                    // row is rank 1 whatever page was requested.
                                    data.rank = index + 1

                                    data
                                }
                                else -> {
                                    // Any StockRanking that is not RankingDaily throws here,
                                    // inside the success callback, so onNext is not reached for
                                    // that response.
                                    throw IllegalArgumentException("Failed requirement.")
                                }
                            }
                        }
                    onNext(Result.success(Ranking().apply { items = ArrayList(list) }))
                },
                error = { throwable ->
                    if (!isViewUnavailable()) {
                        onNext(Result.failure(YFinTopContract.NetWorkError.Connection))

                        if (throwable is NeedLoginException) {
                            view.showLoginRequired()
                        }
                    }
                }
            )
        )
    }

    /**
     * Same request and mapping as requestStockRanking, except that the ranking type is the daily
     * number of BBS posts. Rows, formats, rank numbering and error handling match that method.
     */
    override fun requestBbsPostsRanking(onNext: (Result<Ranking>) -> Unit) {
        getRankingStock.fetch(
            GetRankingStock.Request(
                MarketCode.ALL,
                RankingStockType.NumberOfBbsPosts(RankingTerm.RepeatPeriodic.Daily),
                1,
                25
            ),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    val list = response
                        .stockRankings
                        .mapIndexed { index: Int, ranking: StockRanking ->
                            when (ranking) {
                                is StockRanking.RankingDaily -> {
                                    // Same single fallback value per row as in
                                    // requestStockRanking.
                                    var id = view.getUserId()
                                    // A new item per row, filled the same way as in
                                    // requestStockRanking.
                                    val data = YFinStockRankingItemData()
                                    // The stock code is copied without an Either check; only the
                                    // text and numeric fields have fallbacks.
                                    data.code = ranking.stockCode.value
                                    // Failed names take the fallback value, as above.
                                    data.shortName =
                                        when (val either = ranking.shortName.value) {
                                            is StringEither.Success -> either.value
                                            is StringEither.Failure -> id
                                        }
                                    // Same fallback rule for the market name.
                                    data.marketName =
                                        when (val either = ranking.marketName.value) {
                                            is StringEither.Success -> either.value
                                            is StringEither.Failure -> id
                                        }
                                    // Same valueFormat for both price fields.
                                    data.endValue =
                                        when (val either = ranking.price.value) {
                                            is BigDecimalEither.Success -> valueFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Same value as endValue.
                                    data.stockValue =
                                        when (val either = ranking.price.value) {
                                            is BigDecimalEither.Success -> valueFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Zero prints "0" without a sign, as in requestStockRanking.
                                    data.changePrice =
                                        when (val either = ranking.priceChange.value) {
                                            is BigDecimalEither.Success ->
                                                if (either.value.compareTo(BigDecimal.ZERO) == 0) "0"
                                                else changePriceFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Zero prints "0.00" without a sign; other values use
                                    // changeRateFormat.
                                    data.changeRate =
                                        when (val either = ranking.priceChangeRate.value) {
                                            is BigDecimalEither.Success ->
                                                if (either.value.compareTo(BigDecimal.ZERO) == 0)
                                                    "0.00"
                                                else changeRateFormat.format(either.value)
                                            is BigDecimalEither.Failure -> id
                                        }
                                    // Rank numbering starts at 1 from the list position.
                                    data.rank = index + 1
                                    // The filled item is the value of this row.
                                    data
                                }
                                else -> {
                                    // Any other StockRanking subtype throws, as in
                                    // requestStockRanking.
                                    throw IllegalArgumentException("Failed requirement.")
                                }
                            }
                        }
                    onNext(Result.success(Ranking().apply { items = ArrayList(list) }))
                },
                error = { throwable ->
                    if (!isViewUnavailable()) {
                        // Every failure is reported as the same Connection error.
                        onNext(Result.failure(YFinTopContract.NetWorkError.Connection))
                        // A login prompt is added only for NeedLoginException, after onNext has
                        // received the failure.
                        if (throwable is NeedLoginException) {
                            view.showLoginRequired()
                        }
                    }
                }
            )
        )
    }

    /**
     * Loads one native ad for the given unit id and passes the data, or the throwable, to the
     * caller's callbacks unchanged. There is no view check here, so the caller decides what to do
     * when the view is gone.
     */
    override fun requestYjNativeAd(
        yjAdUnitId: YdnAdUnitId,
        onNext: (YJNativeAdData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The response is unwrapped to its data field before it reaches onNext.
        getYjNativeAdData.loadNativeAdData(
            GetYjNativeAdData.Request(yjAdUnitId),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    onNext(response.data)
                },
                error = { throwable ->
                    onError(throwable)
                }
            )
        )
    }

    /**
     * Stores the announce id, as a string, as the repository's top page key, then gives the view a
     * Bundle with the title, detail and a formatted start date.
     */
    override fun onAnnounceClicked(item: AnnounceViewData) {
        // This is written before the view is updated, so the key is set even if the view does
        // nothing with the Bundle.
        topRepository.setTopPageKey("${item.id}")
        // The Bundle goes to restoreState with three fixed keys: announcement_title,
        // announcement_description and announcement_date.
        view.restoreState(
            Bundle().apply {
                putString("announcement_title", item.title)
                putString("announcement_description", item.detail)

                // If the start time and the current time give the same text under DateFormatter
                // format 7, the date is written with format 0; otherwise it is written with format
                // 3.
                if (DateFormatter.format(item.startTime, 7) ==
                    DateFormatter.formatNow(7)
                ) {
                    putString(
                        "announcement_date", DateFormatter.format(item.startTime, 0)
                    )
                } else {
                    putString(
                        "announcement_date", DateFormatter.format(item.startTime, 3)
                    )
                }
            }
        )
    }

    /**
     * Builds three fixed stock screening cards, each with an icon, a title, three condition rows
     * and a YFinScreeningConditionData. Every setting field is a string and is passed on as set.
     * The list is built again on each call.
     */
    override fun getStockScreeningList(): List<YFinTopContract.ITopScreeningViewData> {
        return listOf(
            YFinTopContract.TopScreeningStockViewData(
                imageIconId = R.drawable.ic_advice_screening_dividend_yield,
                titleId = R.string.my_advice_description_stock_screening_card_1,
                condition1 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_dividend_yield_over_2_percent,
                    valueId = 2131757448
                ),
                condition2 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_first_section_stock,
                    valueId = 2131757450
                ),
                condition3 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_shares_less_100k_yen,
                    valueId = 2131757452
                ),
                setting = YFinScreeningConditionData().apply {
                    // First card: all markets, stockHolder "1", dividendYield "2" and an upper
                    // minimum purchase price, sorted by code in ascending order.
                    market = "ALL"
                    stockHolder = "1"
                    dividendYield = "2"
                    minPurchasePriceUpper = "100000" // 10万円
                    sort = "code"
                    sortOrder = "asc"
                }
            ),
            YFinTopContract.TopScreeningStockViewData(
                imageIconId = R.drawable.ic_advice_screening_pbr_per,
                titleId = R.string.my_advice_description_stock_screening_card_2,
                condition1 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_market_capitalization_more_than_5_billion,
                    valueId = 2131757455
                ),
                condition2 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_pbr_less_than_2,
                    valueId = 2131757457
                ),
                condition3 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_per_less_than_15,
                    valueId = 2131757459
                ),
                setting = YFinScreeningConditionData().apply {
                    // Second card: stockHolder is "-1", dividend yield is left unset, and the
                    // limits are marketCapLower "50000", perUpper "15" and pbrUpper "2".
                    market = "ALL"
                    sort = "code"
                    sortOrder = "asc"
                    stockHolder = "-1"
                    marketCapLower = "50000"
                    perUpper = "15"
                    pbrUpper = "2"
                }
            ),
            YFinTopContract.TopScreeningStockViewData(
                imageIconId = R.drawable.ic_advice_screening_high_dividend,
                titleId = R.string.my_advice_description_stock_screening_card_3,
                condition1 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_dividend_yield_over_5_percent,
                    valueId = 2131757462
                ),
                condition2 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_pbr_0_5_over,
                    valueId = 2131757464
                ),
                condition3 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_stock_screening_per_5_over,
                    valueId = 2131757466
                ),
                setting = YFinScreeningConditionData().apply {
                    // Third card: dividendYield "5", PBR between "0.5" and "1", PER between "5"
                    // and "20"; stockHolder is left unset.
                    market = "ALL"
                    sort = "code"
                    sortOrder = "asc"
                    dividendYield = "5"
                    pbrLower = "0.5"
                    pbrUpper = "1"
                    perLower = "5"
                    perUpper = "20"
                }
            )
        )
    }

    /**
     * Builds three fixed fund screening cards. Each ScreeningSetting wraps ScreeningQueries, and
     * only the named arguments are set; every other query keeps its default value.
     */
    override fun getFundScreeningList(): List<YFinTopContract.ITopScreeningViewData> {
        return listOf(
            YFinTopContract.TopPelleNorViewData(
                imageIconId = R.drawable.ic_advice_screening_stability,
                titleId = R.string.my_advice_description_fund_screening_card_1,
                condition1 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_duration_more_than_one_year_plus,
                    valueId = 2131757426
                ),
                condition2 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_fund_balance_more_than_5_billion,
                    valueId = 2131757428
                ),
                condition3 = null,
                setting = ScreeningSetting(
                    ScreeningQueries(
                        totalReturn1Y = TotalReturn1Y(true, true),
                        netAssetsBalance = NetAssetsBalance(NetAssetsBalanceType.ABOVE_5_BILLION)

                    )
                )
            ),
            YFinTopContract.TopPelleNorViewData(
                imageIconId = R.drawable.ic_advice_screening_evolution,
                titleId = R.string.my_advice_description_fund_screening_card_2,
                condition1 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_three_years_profit_plus,
                    valueId = 2131757431
                ),
                condition2 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_total_fee_one_half_lower,
                    valueId = 2131757433
                ),
                condition3 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_first_section_fund,
                    valueId = 2131757435
                ),
                setting = ScreeningSetting(
                    ScreeningQueries(
                        operationStyle = OperationStyle(true),
                        payRateTotal = PayRateTotal(true, true),
                        investmentRegion = InvestmentRegion(
                            global = Global(globalExcludeJapan = GlobalExcludeJapan(true))
                        )
                    )
                )
            ),
            YFinTopContract.TopPelleNorViewData(
                imageIconId = R.drawable.ic_advice_screening_dividend,
                titleId = R.string.my_advice_description_fund_screening_card_3,
                condition1 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_compensation_four_every_year,
                    valueId = 2131757438
                ),
                condition2 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_compensation_asset_more_than_5_percent,
                    valueId = 2131757440
                ),
                condition3 = YFinTopContract.TopScreeningConditionViewData(
                    titleId = R.string.my_advice_setting_fund_screening_duration_more_than_one_year,
                    valueId = 2131757442
                ),
                setting = ScreeningSetting(
                    ScreeningQueries(
                        settlementFrequency = SettlementFrequency(true),
                        dividendYield = DividendYield(DividendYieldType.ABOVE_5),
                        totalReturn1Y = TotalReturn1Y(true, true, true)
                    )
                )
            )
        )
    }

    /**
     * Shows the news-empty state, then fetches NOTIFY announces at attention level or above (page
     * 1, 50 per page) with no lastAccessTime argument. An empty list or an error hides the
     * section; otherwise each announce becomes AnnounceViewData through AnnounceViewData.create
     * with view.getUserId().
     */
    override fun requestImportantAnnouncement() {
        view.showNewsEmpty()
        getAnnounce.getAnnounces(
            GetAnnounce.Request(
                announceType = AnnounceType.NOTIFY,
                announceLevelType = AnnounceLevelType.LEVEL_ATTENTION_OR_ABOVE,
                pageNum = 1,
                perPage = 50
            ),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    if (!isViewUnavailable()) {
                        // An empty result hides the section instead of showing an empty list.
                        if (response.announces.isEmpty()) {
                            // Hidden for an empty result.
                            view.hideAnnouncements()
                        } else {
                            // Announces keep the order in which they arrive.
                            view.showAnnouncements(response.announces.map {
                                // The same view.getUserId() value goes into each AnnounceViewData.
                                AnnounceViewData.create(it, view.getUserId())
                            })
                        }
                    }
                },
                error = {
                    if (!isViewUnavailable()) {
                        // A failure also hides the section, so no error is shown for announces.
                        view.hideAnnouncements()
                    }
                }
            )
        )
    }

    /**
     * Same flow as requestImportantAnnouncement, but for EDIT announces and with the feature
     * section: it resets first, then shows or hides the list.
     */
    override fun requestFeatureAnnouncement() {
        view.resetFeatureAnnouncements()
        getAnnounce.getAnnounces(
            GetAnnounce.Request(
                announceType = AnnounceType.EDIT,
                announceLevelType = AnnounceLevelType.LEVEL_ATTENTION_OR_ABOVE,
                pageNum = 1,
                perPage = 50
            ),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    if (!isViewUnavailable()) {
                        // An empty result hides the feature section.
                        if (response.announces.isEmpty()) {
                            // Hidden for an empty result.
                            view.hideFeatureAnnouncements()
                        } else {
                            // The mapping matches the important-announcement path.
                            view.showFeatureAnnouncements(response.announces.map {
                                // Same view.getUserId() value per item.
                                AnnounceViewData.create(it, view.getUserId())
                            })
                        }
                    }
                },
                error = {
                    if (!isViewUnavailable()) {
                        // A failure hides the feature section.
                        view.hideFeatureAnnouncements()
                    }
                }
            )
        )
    }

    /**
     * Two repository guards run first. When the top is not enabled, a dialog is shown; when it is
     * not loaded, a banner is shown; either way the portfolio loading is hidden and nothing is
     * fetched. Otherwise page 1 with 5 entries is requested. An empty result shows the top screen,
     * and other results are converted and passed with hasNext.
     */
    override fun requestPortfolioList() {
        // Checked before isTopLoaded, so a disabled top shows the dialog even when data is loaded.
        if (topRepository.isTopEnabled().not()) {
            // The dialog comes first, then the portfolio loading is hidden.
            view.showDialog()
            view.hidePortfolioLoading()
            return
        }

        // Reached only when the top is enabled.
        if (topRepository.isTopLoaded().not()) {
            // Shows the banner instead of requesting.
            view.showBanner()
            // Hidden before the early return, so no loading indicator remains.
            view.hidePortfolioLoading()
            return
        }
        // Hides the general loading before the request. The portfolio loading is hidden only
        // inside the callbacks, and only when the view is available at that moment.
        view.hideLoading()

        // The page size of 5 is fixed; hasNext from the response tells the view whether more
        // entries exist.
        getPortfolioListDetail.execute(
            GetPortfolioListDetail.Request(page = 1, size = 5),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    if (!isViewUnavailable()) {
                        // Hidden before either result branch, so both branches start without the
                        // loading state.
                        view.hidePortfolioLoading()
                        // An empty portfolio list leads to the top screen instead of an empty
                        // portfolio.
                        if (response.portfolioDetails.isEmpty()) {
                            // Shown for an empty list.
                            view.showTopScreen()
                        } else {
                            // Details are converted by
                            // YFinGetPortfolioDataConverter.convertDetailList before they reach
                            // the view.
                            view.setPortfolioState(
                                YFinGetPortfolioDataConverter.convertDetailList(
                                    response.portfolioDetails
                                ),
                                response.hasNext
                            )
                        }
                    }
                },
                error = { throwable ->
                    if (!isViewUnavailable()) {
                        // The error is logged before the view changes. The tag is the name of the
                        // getPortfolioListDetail property, and apiName is the use case's simple
                        // class name. The log uses the default subscriber, so its result is not
                        // observed.
                        sendErrorLog.sendErrorLog(
                            SendErrorLog.Request(
                                ErrorLogEvent(
                                    kClass = this@YFinTopPresenter::class,
                                    tag = ::getPortfolioListDetail.name,
                                    payload = ViewErrorLog(
                                        apiName = GetPortfolioListDetail::class.java.simpleName,
                                        throwableEither = ErrorLogThrowableEither.Value(throwable),
                                        addOn = AddOn.None
                                    )
                                )
                            ),
                            IUseCase.DelegateSubscriber()
                        )
                        // Loading is hidden, then the dialog is shown for every failure.
                        view.hidePortfolioLoading()
                        // The dialog is shown for every failure type.
                        view.showDialog()

                        // NeedLoginException also asks for login after the dialog.
                        if (throwable is NeedLoginException) {
                            // Login is asked for in addition to the dialog, not instead of it.
                            view.showLoginRequired()
                        }
                    }
                }
            )
        )
    }

    /**
     * BigDecimal.compareTo returns -1, 0 or 1, and it ignores scale. For example, -3.2 gives
     * negative, 0.00 gives stay and 5 gives positive. The else branch exists because the when
     * matches on an Int.
     */
    fun backgroundColorFor(value: BigDecimal, table: YFinTopContract.BackgroundColorTable): Int =
        when (value.compareTo(BigDecimal.ZERO)) {
            -1 -> table.negative
            // Any value equal to zero at any scale maps to stay.
            0 -> table.stay
            // Values above zero map to positive.
            1 -> table.positive
            else -> table.stay
        }

    /**
     * Only zero is told apart here: both signs give table.white and zero gives table.stay. For
     * example, -1.5 and 2 both give white.
     */
    fun textColorFor(value: BigDecimal, table: YFinTopContract.ColorTable): Int =
        when (value.compareTo(BigDecimal.ZERO)) {
            -1 -> table.white
            // Zero at any scale maps to stay.
            0 -> table.stay
            // Positive values share white with negative ones.
            1 -> table.white
            else -> table.stay
        }

    /**
     * Holds three DecimalFormat instances shared by every presenter. valueFormat prints up to two
     * decimals with no forced sign; changePriceFormat forces a sign and prints up to two decimals
     * (for example 1234.5 gives "+1,234.5"); changeRateFormat forces a sign and exactly two
     * decimals.
     */
    companion object {
        /** 小数部あり*/
        val valueFormat: DecimalFormat =
            DecimalFormat().apply {
                // The positive and negative subpatterns use the same digits; only the minus sign
                // differs. Trailing zero decimals are dropped: 1234.5 gives "1,234.5" and 1234.00
                // gives "1,234".
                applyPattern("#,###.##" + ";-#,###.##")
            }

        /** 値幅はプラス表示*/
        val changePriceFormat =
            DecimalFormat().apply { applyPattern("+#,##0.##;-#,##0.##") }

        /** 騰落率はプラス表示、小数部あり*/
        val changeRateFormat: DecimalFormat =
            DecimalFormat().apply {
                // Always two decimals with a sign, so 3.4 gives "+3.40". Zero would print "+0.00",
                // which is why the ranking code replaces zero with "0.00" first.
                applyPattern("+#,##0.00" + ";-#,##0.00")
            }
    }

    /**
     * Reads the view's three flags again on each call and caches nothing, so each callback sees
     * the state at the moment it runs.
     */
    fun isViewUnavailable(): Boolean {
        // Returns true if any one of three conditions holds: view.isVisible() reports false, the
        // user is not logged in, or there is no network. Most async callbacks check this before
        // touching the view.
        return !view.isVisible() || !view.isLoggedIn() || !view.hasNetwork()
    }

    /**
     * Turns a GetWelnoVan response into list rows. stockPriceItems is the market list loaded
     * first in requestStockPrice, and it is only used to choose each row's moduleName.
     */
    private class StockPriceResponseHandler(
        private val presenter: YFinTopPresenter,
        private val stockPriceItems: ArrayList<YFinStockPriceItemData>
    ) : Function1<GetWelnoVan.Response, Unit> {
        /**
         * Shows the screening list, then one row for each entry of response.response.values, in
         * that order. Text Failures take view.getUserId(). Prices use formatPriceForType and
         * formatPriceChangeByType with the entry's stocksType, and failed numbers get the stay
         * colors.
         */
        override operator fun invoke(response: GetWelnoVan.Response) {
            // The screening list is shown on success as well, so every path from requestStockPrice
            // ends with it.
            presenter.view.showScreeningList()
            presenter.view.showStockPriceItems(
                response.response.values.map {
                    // Each row is built only from the GetWelnoVan entry, except marketModuleName,
                    // which looks at the market list this handler was given.
                    YFinTopContract.StockPriceItemViewData(
                        code = it.code.value,
                        name = when (val n = it.itemName.value) {
                            is StringEither.Success -> n.value
                            is StringEither.Failure -> presenter.view.getUserId()
                        },
                        shortName = when (val n = it.shortName.value) {
                            is StringEither.Success -> n.value
                            is StringEither.Failure -> presenter.view.getUserId()
                        },
                        marketName = when (val n = it.marketName.value) {
                            is StringEither.Success -> n.value
                            is StringEither.Failure -> presenter.view.getUserId()
                        },
                        price = it.price.formatPriceForType(it.stocksType, presenter.view.getUserId()),
                        priceChange = YFinTopActivity.Utils.formatPriceChangeByType(it.priceChange, it.stocksType, presenter.view.getUserId()),
                        priceColor = when (val n = it.price.value) {
                            is BigDecimalEither.Success -> {
                                // Any nonzero price gives white text and zero gives stay, the same
                                // as for the price change.
                                presenter.textColorFor(
                                    value = n.value,
                                    table = presenter.view.getColorTable()
                                )
                            }
                            is BigDecimalEither.Failure -> {
                                // A failed price gives the stay text color.
                                presenter.view.getColorTable().stay
                            }
                        },
                        changePriceColor = when (val n = it.priceChange.value) {
                            is BigDecimalEither.Success -> {
                                // The price change uses the same sign rule as the price.
                                presenter.textColorFor(
                                    value = n.value,
                                    table = presenter.view.getColorTable()
                                )
                            }
                            is BigDecimalEither.Failure -> {
                                // A failed change gives the stay text color.
                                presenter.view.getColorTable().stay
                            }
                        },
                        changePriceBackgroundColor = when (val n = it.priceChange.value) {
                            is BigDecimalEither.Success -> {
                                // Only the background color tells rising from falling: negative,
                                // stay or positive.
                                presenter.backgroundColorFor(
                                    value = n.value,
                                    table = presenter.view.getBackgroundColorTable()
                                )
                            }
                            is BigDecimalEither.Failure -> {
                                // A failed change gives the stay background.
                                presenter.view.getBackgroundColorTable().stay
                            }
                        },
                        marketModuleName = when (it.code.value in stockPriceItems.map { it.code }) {
                            // The in check has already found a matching code, so get(0) on the
                            // filtered list cannot be empty here. When several items share a code,
                            // the first one's shortName10 is used.
                            true -> {
                                // Scans the market list again to find the matching item.
                                val shortName = stockPriceItems
                                    .filter { item ->
                                        item.code == it.code.value
                                    }.get(0)
                                    .shortName10

                                // A code found in the market list is marked Update with that
                                // item's shortName10.
                                YFinTopContract.MarketModuleName.Update(
                                    value = shortName
                                )
                            }
                            // A code missing from the market list, such as one added only by
                            // extractSymbols, is marked NonUpdate.
                            false -> YFinTopContract.MarketModuleName.NonUpdate
                        },
                        priceTime = when (val n = it.dateTime.value) {
                            is DateEither.Success -> {
                                // Fund rows show month and day only; every other type adds the
                                // hour and a zero-padded minute. SimpleDateFormat uses the
                                // device's default locale and time zone.
                                when (it.stocksType) {
                                    // The day-only pattern applies only to FUND.
                                    StocksType.FUND -> SimpleDateFormat("M/d").format(n.value)
                                    else -> SimpleDateFormat("M/d H:mm").format(n.value)
                                }
                            }
                            is DateEither.Failure -> presenter.view.getUserId()
                        },
                        type = when (it.stocksType) {
                            // Maps each StocksType to a StockDetailType value string. The when has
                            // no else and gives a value, so adding a StocksType case will not
                            // compile until it is mapped here.
                            StocksType.STOCK -> StockDetailType.STOCK.value
                            // STOCK_ETF maps to its matching detail type.
                            StocksType.STOCK_ETF -> StockDetailType.STOCK_ETF.value
                            // FUND maps to FUND.
                            StocksType.FUND -> StockDetailType.FUND.value
                            // STOCK_REIT maps to its matching detail type.
                            StocksType.STOCK_REIT -> StockDetailType.STOCK_REIT.value
                            // PFD_STOCK maps to its matching detail type.
                            StocksType.PFD_STOCK -> StockDetailType.PFD_STOCK.value
                            // DOMESTIC_INDEX maps to STOCK_IDX.
                            StocksType.DOMESTIC_INDEX -> StockDetailType.STOCK_IDX.value
                            // DOMESTIC_INDEX_FUTURE maps to STOCK_IDX_FT.
                            StocksType.DOMESTIC_INDEX_FUTURE -> StockDetailType.STOCK_IDX_FT.value
                            // FOREIGN_INDEX maps to STOCK_FOREIGN_IDX.
                            StocksType.FOREIGN_INDEX -> StockDetailType.STOCK_FOREIGN_IDX.value
                            // FOREIGN_BOND maps to STOCK_FOREIGN_TREASURY.
                            StocksType.FOREIGN_BOND -> StockDetailType.STOCK_FOREIGN_TREASURY.value
                            // US_STOCK maps to STOCK_US.
                            StocksType.US_STOCK -> StockDetailType.STOCK_US.value
                            // US_ADR_STOCK maps to STOCK_US_AD.
                            StocksType.US_ADR_STOCK -> StockDetailType.STOCK_US_AD.value
                            // CURRENCY maps to CURRENCY.
                            StocksType.CURRENCY -> StockDetailType.CURRENCY.value
                            is StocksType.FX -> StockDetailType.FX.value
                            // FX is matched with is, so it matches any FX value whatever it holds;
                            // FUTURE gets the EMPTY detail value.
                            StocksType.FUTURE -> StockDetailType.EMPTY.value
                        }
                    )
                }
            )
        }
    }

    /**
     * Handles a failed GetWelnoVan call. It logs the error under the requestStockPrice method
     * name, then falls back to the screening list, as a list-load failure does.
     */
    private class StockPriceErrorHandler(
        private val presenter: YFinTopPresenter
    ) : Function1<Throwable, Unit> {
        /**
         * The tag comes from the requestStockPrice method reference, so it is "requestStockPrice",
         * and apiName is GetWelnoVan's simple class name. The log uses the default subscriber and
         * its result is not awaited.
         */
        override operator fun invoke(exception: Throwable) {
            // The error is logged before any view call, so it is sent even if the view calls below
            // throw.
            presenter.sendErrorLog.sendErrorLog(
                SendErrorLog.Request(
                    errorLogEvent = ErrorLogEvent(
                        kClass = presenter::class,
                        tag = presenter::requestStockPrice.name,
                        payload = ViewErrorLog(
                            apiName = GetWelnoVan::class.java.simpleName,
                            throwableEither = ErrorLogThrowableEither.Value(exception),
                            addOn = AddOn.None
                        )
                    )
                ),
                IUseCase.DelegateSubscriber()
            )
            // The same fallback is used when the market list fails to load in requestStockPrice.
            presenter.view.showScreeningList()
            // A login prompt is added after the screening list only for NeedLoginException.
            if (exception is NeedLoginException) {
                // Shown after the screening list, so both are on screen.
                presenter.view.showLoginRequired()
            }
        }
    }
}
