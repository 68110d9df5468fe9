/*
 * Defines the top screen's contract: a View interface typed to its Presenter, a Presenter
 * interface that takes user actions and load requests, and the view-data types passed between
 * them. AggregationViewData.RetentionSummaryViewData turns an AggregationRetentionSummary into
 * display strings. It does this lazily, using the DecimalFormat instances in the outer companion
 * object, and falls back to caller-supplied blank strings when a value is missing or failed. Stock
 * and fund screening cards share ITopScreeningViewData, so both screening lists can be handed
 * around as one type.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.net.Uri
import android.os.Bundle
import app.model.PortfolioData
import app.model.Ranking
import java.math.BigDecimal
import java.text.DecimalFormat
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.assets.summary.AggregationRetentionSummary
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadline
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData
import org.threeten.bp.format.DateTimeFormatter

interface YFinTopContract {

    /**
     * Both errors are singleton objects with fixed messages. Because the sealed class extends
     * Throwable, they can travel through Throwable-typed channels and be told apart with an
     * exhaustive when.
     */
    sealed class NetWorkError(message: String) : Throwable(message) {
        object Offline : NetWorkError("network is offline")

        object Connection : NetWorkError("connection failed")
    }

    interface View : YFinBaseView<Presenter> {
        fun isVisible(): Boolean
        fun isLoggedIn(): Boolean
        fun getUserName(): String
        fun getUserId(): String
        fun hasNetwork(): Boolean
        fun restoreState(savedInstanceState: Bundle)
        fun getScreenTitle(): String
        fun showTopScreen()
        fun refreshView()
        fun showLoading()
        fun hideLoading()
        fun showRetry()
        fun showError()
        fun hideError()
        fun showLoginRequired()
        fun showBanner()
        fun hideBanner()
        fun showProgress()
        fun hideProgress()
        fun showNewsByCategory(buttonTypeName: String, newsCategory: NewsCategory)
        fun showScreeningList()
        fun showNewsEmpty()
        fun showNewsCategory(newsCategory: NewsCategory)
        fun showRankingEmpty()
        fun showEmpty()
        fun showSearchScreen()
        fun showScreeningEmpty()
        fun showScreeningCondition(data: YFinScreeningConditionData)
        fun showScreeningSetting(screeningSetting: ScreeningSetting)
        fun showPortfolioContent(data: YFinGetPortfolioContentData)
        fun hidePortfolioContent()
        fun showAggregationData(data: AggregationViewData)
        fun hideAggregationData()
        fun showTabAt(index: Int)
        fun setTabSelected(index: Int, shouldSelect: Boolean)
        fun showRankingItems(data: List<StockPriceItemViewData>)
        fun hideRankingItems()
        fun showStockPriceItems(data: List<StockPriceItemViewData>)
        fun hideStockPriceItems()
        fun showBannerItems(data: List<StockPriceItemViewData>)
        fun showTopAnnouncement()
        fun hideTopAnnouncement()
        fun showAnnouncements(data: List<AnnounceViewData>)
        fun hideAnnouncements()
        fun showAnnounceList(data: List<AnnounceViewData>)
        /**
         * The success and cancel callbacks default to no-ops, so a caller that only needs to start
         * the login flow can pass just the request code.
         */
        fun moveLogin(code: LoginRequestCode, onSuccess: () -> Unit = {}, onCancel: () -> Unit = {})
        fun showNewsHeadlines(newsList: NewsHeadlines)
        fun showListScreenState(listScreenState: YFinListScreenState)
        fun getColorTable(): YFinTopContract.ColorTable
        fun getBackgroundColorTable(): YFinTopContract.BackgroundColorTable
        fun showMessage(message: String)
        fun onSaveState(outState: Bundle)
        /**
         * The sort target is nullable, so callers can toggle the enable flag without naming a
         * current sort.
         */
        fun setPortfolioState(currentSortIndex: PortfolioData?, enable: Boolean)
        fun showEmptyState()
        fun showNewsError()
        fun hideNewsLoading()
        fun hidePortfolioLoading()
        fun showDialog()
        fun showFeatureAnnouncements(data: List<AnnounceViewData>)
        fun hideFeatureAnnouncements()
        fun resetFeatureAnnouncements()
    }

    interface Presenter : YFinBasePresenter {
        fun setTabSelected(page: Int)
        fun requestPickupNews(page: Int)
        fun pressPelleNorLink()
        fun onSearchClicked()
        fun onMoreButtonClicked()
        fun onLoginClicked()
        fun onScreeningConditionClicked(setting: YFinScreeningConditionData)
        fun onScreeningSettingClicked(setting: ScreeningSetting)
        fun onStockPriceItemClicked(stockPriceItemData: StockPriceItemViewData)
        fun onStockPriceItemSelected(stockPriceItemData: StockPriceItemViewData)
        fun onNewsHeadlineClicked(newsHeadline: NewsHeadline)
        fun requestStockPrice()
        fun onStockRankingItemClicked(stockRankingItemData: YFinStockRankingItemData)
        fun onErrorRetryClicked()
        fun onBannerClicked()
        fun hideNewsLoading()
        fun loadAggregationModule(updatePolicy: UpdatePolicy)
        fun showTopAnnouncement()
        fun onViewAttached()
        fun hasPendingRequest(): Boolean
        fun onStop()
        fun requestAnnouncement()
        fun sendPageViewLog(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
        fun getTabIndex(): Int
        /**
         * The callback receives a Result, so the caller handles success and failure in one lambda
         * instead of through a separate error callback.
         */
        fun requestStockRanking(onNext: (Result<Ranking>) -> Unit)
        fun requestBbsPostsRanking(onNext: (Result<Ranking>) -> Unit)
        /**
         * Unlike the ranking requests, the ad request reports success and failure through two
         * separate callbacks.
         */
        fun requestYjNativeAd(yjAdUnitId: YdnAdUnitId, onNext: (YJNativeAdData) -> Unit, onError: (Throwable) -> Unit)
        fun onAnnounceClicked(item: AnnounceViewData)
        fun getStockScreeningList(): List<ITopScreeningViewData>
        fun getFundScreeningList(): List<ITopScreeningViewData>
        fun requestImportantAnnouncement()
        fun requestFeatureAnnouncement()
        fun requestPortfolioList()
    }

    /**
     * Sealed so that a when over aggregation data must handle both the retention summary and the
     * banner case.
     */
    sealed class AggregationViewData {
        /**
         * blank replaces an amount whose BigDecimalEither is Failure, and blankDateTime replaces a
         * missing last update time. Each property below is computed on first read and then cached
         * for the life of the instance.
         */
        data class RetentionSummaryViewData(
            val entity: AggregationRetentionSummary,
            val totalProfitLossColorResId: Int,
            val blank: String,
            val blankDateTime: String
        ) : AggregationViewData() {

            /**
             * Keeps the parse outcome as data, so the view decides what to draw when the URL is
             * unusable instead of catching an exception.
             */
            sealed class TitleImageUrlViewData {
                data class Success(val value: Uri) : TitleImageUrlViewData()
                data class Failure(val throwable: Throwable) : TitleImageUrlViewData()
            }

            val secId by lazy { entity.secId }

            /**
             * runCatching turns any exception thrown while reading or parsing the URL into
             * Failure, so accessing this property never throws.
             */
            val titleImageUrl by lazy {
                runCatching {
                    Uri.parse(entity.titleImageUrl.value)
                }.fold(
                    onSuccess = {
                        TitleImageUrlViewData.Success(it)
                    },
                    onFailure = {
                        TitleImageUrlViewData.Failure(it)
                    }
                )
            }

            val totalAssets by lazy {
                when (val totalAssets = entity.totalAssets.value) {
                    is BigDecimalEither.Success -> {
                        // compareTo is used instead of equals because BigDecimal.equals also
                        // compares scale: 0.00 equals 0 is false, but compareTo returns 0. Any
                        // zero amount therefore shows as the literal "0".
                        if (totalAssets.value.compareTo(BigDecimal.ZERO) == 0) {
                            "0"
                        } else {
                            // The value is grouped by thousands and keeps at most two fraction
                            // digits, dropping trailing zeros. For example, 1234567.891 becomes
                            // "1,234,567.89" and 1000.10 becomes "1,000.1".
                            decimalFormat.format(totalAssets.value)
                        }
                    }
                    is BigDecimalEither.Failure -> blank
                }
            }

            val profitLossAll by lazy {
                when (val totalProfitLossAll = entity.totalProfitLossAll.value) {
                    is BigDecimalEither.Success -> {
                        // Zero is special-cased because signedDecimalFormat applies its positive
                        // subpattern to zero and would print "+0".
                        if (totalProfitLossAll.value.compareTo(BigDecimal.ZERO) == 0) {
                            "0"
                        } else {
                            // The sign is always shown: 1234.5 becomes "+1,234.5" and -1234.567
                            // becomes "-1,234.57", since DecimalFormat's default HALF_EVEN
                            // rounding applies.
                            signedDecimalFormat.format(totalProfitLossAll.value)
                        }
                    }
                    is BigDecimalEither.Failure -> blank
                }
            }

            val lastDateStr by lazy {
                // A null last date time gives blankDateTime. Otherwise the value is shown as
                // two-digit month/day and 24-hour hours:minutes, with no year or seconds.
                entity.lastDateTime.value?.let {
                    DATE_TIME_FORMAT.format(it)
                } ?: blankDateTime
            }

            companion object {
                /**
                 * One formatter is shared by every instance. Sharing is sound because threetenbp
                 * DateTimeFormatter objects are immutable.
                 */
                val DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("MM/dd HH:mm")
            }
        }

        /**
         * Carries either a parsed banner URI or the error that stopped it from being produced, so
         * the view can choose between showing the banner and its fallback.
         */
        sealed class BannerViewData : AggregationViewData() {
            data class Success(val bannerUrl: Uri) : BannerViewData()
            data class Failure(val throwable: Throwable) : BannerViewData()
        }
    }

    /**
     * NonUpdate is a singleton, while Update carries a string value. A when over this type must
     * cover both.
     */
    sealed class MarketModuleName {
        object NonUpdate : MarketModuleName()
        data class Update(val value: String) : MarketModuleName()
    }

    /**
     * Every price field arrives as a preformatted string, and colors arrive as resolved Int
     * values. As a result, the view only binds fields and does no number formatting of its own.
     */
    data class StockPriceItemViewData(
        val code: String,
        val price: String,
        val priceChange: String,
        val priceColor: Int,
        val changePriceColor: Int,
        val changePriceBackgroundColor: Int,
        val name: String,
        val shortName: String,
        val marketModuleName: MarketModuleName,
        val priceTime: String,
        val marketName: String,
        val type: String
    )

    data class TopScreeningConditionViewData(
        val titleId: Int,
        val valueId: Int
    )

    /**
     * Gives both screening card kinds a common title and icon, so getStockScreeningList and
     * getFundScreeningList can share one return type.
     */
    interface ITopScreeningViewData {
        val titleId: Int
        val imageIconId: Int
    }

    /**
     * condition3 is nullable, so a card shows either two or three conditions. setting has the same
     * type as the argument to onScreeningConditionClicked.
     */
    data class TopScreeningStockViewData(
        override val imageIconId: Int,
        override val titleId: Int,
        val condition1: TopScreeningConditionViewData,
        val condition2: TopScreeningConditionViewData,
        val condition3: TopScreeningConditionViewData?,
        val setting: YFinScreeningConditionData
    ) : ITopScreeningViewData

    /**
     * Matches the stock card's layout, but setting is a ScreeningSetting, the type that
     * onScreeningSettingClicked and showScreeningSetting take.
     */
    data class TopPelleNorViewData(
        override val imageIconId: Int,
        override val titleId: Int,
        val condition1: TopScreeningConditionViewData,
        val condition2: TopScreeningConditionViewData,
        val condition3: TopScreeningConditionViewData?,
        val setting: ScreeningSetting
    ) : ITopScreeningViewData

    /**
     * Returned by View.getColorTable, so the presenter side can pick text colors without reading
     * resources itself.
     */
    data class ColorTable(
        val white: Int,
        val stay: Int
    )

    /**
     * Three background colors, for rising, falling and unchanged values, returned by
     * View.getBackgroundColorTable.
     */
    data class BackgroundColorTable(
        val positive: Int,
        val negative: Int,
        val stay: Int
    )

    /**
     * These DecimalFormat instances are shared process-wide, and DecimalFormat is not
     * synchronized, so each one must be used from one thread at a time.
     */
    companion object {
        private val signedPriceFormat = DecimalFormat().apply { applyPattern("+#,##0.00;-#,##0.00") }
        private val signedIntegerFormat = DecimalFormat().apply { applyPattern("+#,###;-#,###") }
        /**
         * Groups the integer part by thousands and allows up to two fraction digits with no forced
         * zeros. RetentionSummaryViewData uses it for totalAssets.
         */
        val decimalFormat = DecimalFormat().apply { applyPattern("#,###.##") }
        /**
         * The first subpattern prefixes non-negative numbers with "+" and the second prefixes
         * negatives with "-". Both keep the same grouping and up-to-two-digit fraction rules as
         * decimalFormat.
         */
        val signedDecimalFormat = DecimalFormat().apply { applyPattern("+#,###.##;-#,###.##") }
    }
}
