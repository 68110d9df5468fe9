/*
 * Holds the display models and the MVP View and Presenter interfaces for an overview screen
 * showing one stock, fund, index, currency, FX pair or US stock. FundOverviewViewData and
 * UsStockOverviewViewData wrap a domain entity and turn each field into a display value lazily,
 * mostly falling back to a caller-supplied placeholder string when the field is a Failure. The
 * other data classes only carry strings and flags that are already formatted. The View exposes a
 * layout switch and a show method for each instrument kind, plus getters for placeholder and
 * format strings, while the Presenter starts the chart, news, feel, banner and ad loads and the
 * logging.
 */
package jp.co.weltalin.android.finance.presentation.contract

import app.model.PriceSeries
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.booleanOrFalse
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.data.banner.BannerDto
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.bbs.Feel
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartPeriod
import jp.co.weltalin.android.finance.domain.entity.fund.overview.FundOverview
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartPeriod
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.format
import jp.co.weltalin.android.finance.formatDateOrBlank
import jp.co.weltalin.android.finance.formatOrBlank
import jp.co.weltalin.android.finance.getSettleTypeLabel
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice
import jp.co.weltalin.android.finance.presentation.utils.extensions.perPbrFormat
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import jp.co.weltalin.android.finance.stringOrBlank

/**
 * Has no state or members of its own and serves only as a namespace, so nested types are referred
 * to as StockDetailOverviewContract.X.
 */
class StockDetailOverviewContract {

    /**
     * Awards are matched to an entry by comparing their raw type string with value, and any string
     * that matches no entry falls back to OTHERS in FundOverviewViewData.awards.
     */
    enum class FundAwardType(val value: String) {
        GRAND_AWARD("grand_award"),
        MERIT_AWARD("merit_award"),
        OTHERS("");

        companion object
    }

    /**
     * Every derived property is computed on first access and then cached by lazy. Equality and
     * hashCode come only from fundOverview and blankString, so two instances with the same inputs
     * compare equal whatever has been read from them.
     */
    data class FundOverviewViewData(val fundOverview: FundOverview, val blankString: BlankString) {
        /**
         * On Success it goes through formatDecimal, so 1.500 shows as "1.5" and 0.00 as "0". A
         * Failure shows the normal placeholder.
         */
        val payRateTotal by lazy {
            when (val value = fundOverview.payRateTotal.value) {
                is BigDecimalEither.Failure -> blankString.normal
                is BigDecimalEither.Success -> formatDecimal(value.value)
            }
        }

        /**
         * with makes the field's own formatter and value visible, and the normal placeholder is
         * passed as the fallback to the imported format extension.
         */
        val inOutFlowAmount by lazy {
            with(fundOverview.inOutFlowAmount) {
                value.format(formatter, blankString.normal)
            }
        }

        val recentDividend by lazy {
            with(fundOverview.recentDividend) {
                value.format(formatter, blankString.normal)
            }
        }

        /**
         * Uses formatOrBlank rather than format, again with the field's own formatter and the
         * normal placeholder.
         */
        val morningstarRating by lazy {
            with(fundOverview.morningstarRating) {
                value.formatOrBlank(formatter, blankString.normal)
            }
        }

        val settlementFrequency by lazy {
            with(fundOverview.settlementFrequency) {
                value.formatOrBlank(formatter, blankString.normal)
            }
        }

        val morningStarCategory by lazy {
             val r = fundOverview.morningStarCategoryName.value
            val morningCategoryDetailName = fundOverview.morningstarCategoryDetailName.value
            if (r is StringEither.Success && morningCategoryDetailName is StringEither.Success) {
                         "${r.value}　${morningCategoryDetailName.value}"
            } else {
                blankString.normal
            }
        }
        val assetManagementCompanyNameOfficial by lazy {
            fundOverview.assetManagementCompanyNameOfficial.value.stringOrBlank(
                blankString.normal
            )
        }
        /**
         * Uses the shared Japanese date pattern, in which month and day are not zero-padded.
         */
        val inceptionDate by lazy {
            fundOverview.inceptionDate.value.formatDateOrBlank(
                dateFormat,
                blankString.normal
            )
        }

        /**
         * The only property here that uses the maturityDate placeholder instead of the normal one,
         * so a missing maturity date can read differently from other missing values.
         */
        val maturityDate by lazy {
            fundOverview.maturityDate.value.formatDateOrBlank(
                dateFormat,
                blankString.maturityDate
            )
        }

        /**
         * A zero of any scale (0, 0.0 or 0.000, since compareTo ignores scale) shows as "0.00".
         * Any other value keeps its scale without rounding and never uses exponent notation, so
         * 1.250 shows as "1.250".
         */
        val dividendYield by lazy {
            when (val value = fundOverview.dividendYield.value) {
                is BigDecimalEither.Failure -> blankString.normal
                is BigDecimalEither.Success -> if (value.value.compareTo(
                        BigDecimal.ZERO
                    ) == 0
                ) "0.00" else value.value.toPlainString()
            }
        }
        val suspensionDivision by lazy { fundOverview.suspensionDivision }
        /**
         * Buy and sell both pass suspensionDivision to formatValue, so the division affects both
         * texts in the same way.
         */
        val suspensionForBuy by lazy {
            fundOverview.suspensionForBuy.formatValue(fundOverview.suspensionDivision, blankString.normal)
        }
        val suspensionForSell by lazy {
            fundOverview.suspensionForSell.formatValue(
                fundOverview.suspensionDivision,
                blankString.normal
            )
        }

        val latestAwards by lazy { fundOverview.latestAwards }

        /**
         * Keeps the order of fundOverview.awards, and an empty list gives an empty list. Missing
         * name, type or year become the normal placeholder, and a type string that matches no
         * FundAwardType value becomes OTHERS.
         */
        val awards: List<ParsedAward> by lazy {
            fundOverview.awards.map {
                val awardName = it.awardName.value.stringOrBlank(blankString.normal)
                val awardTypeOrBlank = it.awardType.value.stringOrBlank(blankString.normal)
                val awardType =
                    FundAwardType.values().find { type -> type.value == awardTypeOrBlank }
                        ?: FundAwardType.OTHERS
                val awardYear = it.awardYear.value.stringOrBlank(blankString.normal)
                ParsedAward(awardName, awardType, awardYear)
            }
        }

        /**
         * Zero shows as "0". Any other value has trailing zeros stripped and is then formatted
         * with the default-locale NumberFormat, which groups digits and keeps at most three
         * fraction digits with half-even rounding. For example, 1234567.50 gives "1,234,567.5" in
         * a locale that uses comma grouping, and 1.23456 gives "1.235". Unlike dateFormat, the
         * output depends on the device locale.
         */
        val netAssetsBalance by lazy {
            when (val value = fundOverview.netAssetsBalance.value) {
                is BigDecimalEither.Failure -> blankString.normal
                is BigDecimalEither.Success -> if (value.value.compareTo(BigDecimal.ZERO) == 0) "0"
                else NumberFormat.getInstance().format(value.value.stripTrailingZeros())
            }
        }

        /**
         * The value is rounded to two decimals with HALF_UP before the field's own formatter runs,
         * so 3.145 becomes 3.15 and -3.145 becomes -3.15, because HALF_UP rounds away from zero.
         */
        val totalReturn: String by lazy {
            val totalReturn = fundOverview.totalReturn
            when (val value = totalReturn.value) {
                is BigDecimalEither.Failure -> blankString.normal
                is BigDecimalEither.Success -> totalReturn.formatter.format(
                    value.value.setScale(
                        2,
                        RoundingMode.HALF_UP
                    )
                )
            }
        }

        /**
         * Follows the same rule as payRateTotal: the placeholder on Failure, otherwise
         * formatDecimal.
         */
        val standardDeviation by lazy {
            when (val value = fundOverview.standardDeviation.value) {
                is BigDecimalEither.Failure -> blankString.normal
                is BigDecimalEither.Success -> formatDecimal(value.value)
            }
        }

        /**
         * Follows the same two-decimal HALF_UP rounding as totalReturn before the field's
         * formatter is applied.
         */
        val sharpeRatio: String by lazy {
            val sharpeRatio = fundOverview.sharpeRatio
            when (val value = sharpeRatio.value) {
                is BigDecimalEither.Failure -> blankString.normal
                is BigDecimalEither.Success -> sharpeRatio.formatter.format(
                    value.value.setScale(
                        2,
                        RoundingMode.HALF_UP
                    )
                )
            }
        }

        val riskMeasure by lazy {
            when (val value = fundOverview.riskMeasure.value) {
                is BigDecimalEither.Failure -> blankString.normal
                is BigDecimalEither.Success -> formatDecimal(value.value)
            }
        }

        /**
         * This and the three ranking properties below it are Ints rather than strings. A Failure
         * becomes 0, so a consumer cannot tell a missing rank from a Success holding 0.
         */
        val totalReturnRanking by lazy {
            when (val value = fundOverview.totalReturnRanking.value) {
                is IntEither.Failure -> 0
                is IntEither.Success -> value.value
            }
        }

        val netAssetsBalanceRanking by lazy {
            when (val value = fundOverview.netAssetsBalanceRanking.value) {
                is IntEither.Failure -> 0
                is IntEither.Success -> value.value
            }
        }

        val inOutFlowAmountRanking by lazy {
            when (val value = fundOverview.inOutFlowAmountRanking.value) {
                is IntEither.Failure -> 0
                is IntEither.Success -> value.value
            }
        }

        val payRateTotalRanking by lazy {
            when (val value = fundOverview.payRateTotalRanking.value) {
                is IntEither.Failure -> 0
                is IntEither.Success -> value.value
            }
        }

        companion object {
            /**
             * A single SimpleDateFormat instance is shared by every FundOverviewViewData. The
             * Locale is fixed to JAPAN, so the output does not follow the device locale.
             */
            val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.JAPAN)

            /**
             * The zero branch makes every zero, whatever its scale, print as "0". Otherwise
             * trailing zeros are stripped and toPlainString expands any exponent, so 12.3400 gives
             * "12.34" and 1E+3 gives "1000".
             */
            fun formatDecimal(decimal: BigDecimal) =
                if (decimal.compareTo(BigDecimal.ZERO) == 0) "0" else decimal.stripTrailingZeros()
                    .toPlainString()
        }
    }

    /**
     * The placeholder, date, time and number formats and the two settle-type labels are all passed
     * in rather than taken from companion state. Equality therefore also compares those format
     * objects. Properties are computed lazily on first read, like those in FundOverviewViewData.
     */
    data class UsStockOverviewViewData(
        val usStockOverview: UsStockOverview,
        val blankString: String,
        val dateFormat: SimpleDateFormat,
        val timeFormat: SimpleDateFormat,
        val naturalFormat: DecimalFormat,
        val single: String,
        val consolidated: String
    ) {
        /**
         * Each price passes the instrument code to formatPrice, so the price formatting depends on
         * the code.
         */
        val openPrice by lazy {
            usStockOverview.openPriceWithDate.price.formatPrice(usStockOverview.code, blankString)
        }
        val openPriceTime by lazy {
            usStockOverview.openPriceWithDate.date.formatDateOrBlank(
                timeFormat,
                blankString
            )
        }
        val prevClose by lazy {
            usStockOverview.previousPriceWithDate.price.formatPrice(
                usStockOverview.code,
                blankString
            )
        }
        /**
         * The only date here formatted with dateFormat. The open, high, low, volume and
         * trading-value times all use timeFormat.
         */
        val prevDate by lazy {
            usStockOverview.previousPriceWithDate.date.formatDateOrBlank(
                dateFormat,
                blankString
            )
        }
        val highPrice by lazy {
            usStockOverview.highPriceWithDate.price.formatPrice(usStockOverview.code, blankString)
        }
        val highPriceTime by lazy {
            usStockOverview.highPriceWithDate.date.formatDateOrBlank(
                timeFormat,
                blankString
            )
        }
        /**
         * Volume uses naturalFormat instead of formatPrice, so it does not depend on the
         * instrument code.
         */
        val volume by lazy {
            usStockOverview.volumeWithDate.value.format(naturalFormat, blankString)
        }
        val volumeTime by lazy {
            usStockOverview.volumeWithDate.date.formatDateOrBlank(
                timeFormat,
                blankString
            )
        }
        val lowPrice by lazy {
            usStockOverview.lowPriceWithDate.price.formatPrice(usStockOverview.code, blankString)
        }

        val lowPriceTime by lazy {
            usStockOverview.lowPriceWithDate.date.formatDateOrBlank(
                timeFormat,
                blankString
            )
        }

        /**
         * The price part of tradingValueWithDate is formatted with naturalFormat, not formatPrice.
         */
        val tradingValue by lazy {
            usStockOverview.tradingValueWithDate.price.format(naturalFormat, blankString)
        }

        val tradingValueTime by lazy {
            usStockOverview.tradingValueWithDate.date.formatDateOrBlank(
                timeFormat,
                blankString
            )
        }

        val totalPrice by lazy {
            usStockOverview.totalPrice.value.format(naturalFormat, blankString)
        }

        /**
         * The result stays the placeholder unless both per and perPrefix are Success. Then the
         * settle-type label chosen by getSettleTypeLabel from single and consolidated is prepended
         * to the perPbrFormat number. If per is Success but the prefix is a Failure, the formatted
         * number is thrown away and the placeholder is shown.
         */
        val per by lazy {
            var result = blankString
            val d = usStockOverview.per.value
            if (d is BigDecimalEither.Success) {
                val resultPer = d.format(perPbrFormat, blankString)
                val s = usStockOverview.perPrefix
                result =
                    if (s is SettleTypeEither.Success) s.value.getSettleTypeLabel(
                        single,
                        consolidated
                    ) + resultPer else blankString
            }
            result
        }

        /**
         * Follows the same rule as per, using pbr and pbrPrefix.
         */
        val pbr by lazy {
            var result = blankString
            val d = usStockOverview.pbr.value
            if (d is BigDecimalEither.Success) {
                val resultPbr = d.format(perPbrFormat, blankString)
                val s = usStockOverview.pbrPrefix
                result =
                    if (s is SettleTypeEither.Success) s.value.getSettleTypeLabel(
                        single,
                        consolidated
                    ) + resultPbr else blankString
            }
            result
        }

        /**
         * Unlike the daily prices, yearHighPrice and yearLowPrice are formatted directly, with no
         * date attached.
         */
        val yearHighPrice by lazy {
            usStockOverview.yearHighPrice.formatPrice(usStockOverview.code, blankString)
        }

        val yearLowPrice by lazy {
            usStockOverview.yearLowPrice.formatPrice(usStockOverview.code, blankString)
        }

        /**
         * booleanOrFalse turns a missing flag into false, so a missing flag and a false flag look
         * the same.
         */
        val isYearHighPrice by lazy { usStockOverview.isYearHighPrice.value.booleanOrFalse() }
        val isYearLowPrice by lazy { usStockOverview.isYearLowPrice.value.booleanOrFalse() }
    }

    /**
     * Only holds strings that are already formatted, with no derivation of its own.
     */
    data class FxOverviewViewData(
        val openPrice: String,
        val highPrice: String,
        val lowPrice: String
    )

    /**
     * Carried inside IndexOverviewViewData so the consumer can tell the index kinds apart.
     */
    enum class IndexCategory {
        IDX,
        IDX_FT,
        FOREIGN_IDX,
        FOREIGN_BOND
    }

    /**
     * Each value comes with the string for its time. The 52 fields sit beside the isHighPrice52Day
     * and isLowPrice52Day flags, and every field is filled by the caller.
     */
    data class IndexOverviewViewData(
        val indexCategory: IndexCategory,
        val previousPrice: String,
        val previousPriceTime: String,
        val openPrice: String,
        val openPriceTime: String,
        val highPrice: String,
        val highPriceTime: String,
        val highPrice52: String,
        val highPrice52Time: String,
        val lowPrice: String,
        val lowPriceTime: String,
        val lowPrice52: String,
        val lowPrice52Time: String,
        val volume: String,
        val volumeTime: String,
        val isHighPrice52Day: Boolean,
        val isLowPrice52Day: Boolean
    )

    /**
     * Only holds the bid and ask strings, already formatted.
     */
    data class CurrencyOverviewViewData(val bid: String, val ask: String)

    /**
     * Unlike FundOverviewViewData, every field is given as a finished string or flag, so all
     * formatting and placeholder choices are made before construction.
     */
    data class StockOverviewViewData(
        val previousPrice: String,
        val previousPriceTime: String,
        val openPrice: String,
        val openPriceTime: String,
        val highPrice: String,
        val highPriceTime: String,
        val yearHighPrice: String,
        val lowPrice: String,
        val lowPriceTime: String,
        val yearLowPrice: String,
        val volume: String,
        val volumeTime: String,
        val isStopHigh: Boolean,
        val isStopLow: Boolean,
        val isYearHighPrice: Boolean,
        val isYearLowPrice: Boolean,
        val tradingValue: String,
        val tradingValueTime: String,
        val priceLimit: String,
        val totalPrice: String,
        val roundRot: String,
        val per: String,
        val pbr: String,
        val dividendPerShare: String,
        val dividendYield: String
    )

    /**
     * Holds the same daily price, time and flag fields as StockOverviewViewData, plus fund-like
     * ETF fields, all already formatted.
     */
    data class StockEtfOverviewViewData(
        val previousPrice: String,
        val previousPriceTime: String,
        val openPrice: String,
        val openPriceTime: String,
        val highPrice: String,
        val highPriceTime: String,
        val yearHighPrice: String,
        val lowPrice: String,
        val lowPriceTime: String,
        val yearLowPrice: String,
        val volume: String,
        val volumeTime: String,
        val tradingValue: String,
        val tradingValueTime: String,
        val isStopHigh: Boolean,
        val isStopLow: Boolean,
        val isYearHighPrice: Boolean,
        val isYearLowPrice: Boolean,
        val buyingUnit: String,
        val netAssetsBalance: String,
        val managementCompany: String,
        val investmentTargetAssets: String,
        val investmentTargetZone: String,
        val etfLinkTarget: String,
        val etfSettlementFrequency: String,
        val etfAccountClosingMonth: String,
        val etfPayRateTotal: String
    )

    /**
     * normal is the fallback for almost every fund field. maturityDate is read only by
     * FundOverviewViewData.maturityDate.
     */
    data class BlankString(val normal: String, val maturityDate: String)

    data class ParsedAward(val name: String, val type: FundAwardType, val year: String) {
        companion object {
            /**
             * Built from empty strings and OTHERS, which differs from what awards produces for
             * missing fields, since that uses blankString.normal.
             */
            val EMPTY = ParsedAward("", FundAwardType.OTHERS, "")
        }
    }

    //region mvp
    interface View : YFinBaseView<Presenter> {
        fun setupViews()

        fun setUpHeader()

        fun sendUltViewLog()

        fun hasNoActivity(): Boolean

        fun isFragmentAdded(): Boolean

        fun hasView(): Boolean

        /**
         * Returns the BlankString pair, while getBlank returns a single placeholder string.
         */
        fun getBlankString(): BlankString

        /**
         * The placeholder for a single missing value.
         */
        fun getBlank(): String

        fun getMonthUnit(): String

        fun getPercentageFormat(): String

        fun getPriceLimitFormat(): String

        fun getSettleTypeSingle(): String

        fun getSettleTypeConsolidated(): String

        fun hideLoading()

        /**
         * Takes a YFinListScreenState, the same type the Presenter's loadChart and loadFxChart
         * receive.
         */
        fun setScreenState(state: YFinListScreenState)

        fun showStockLayout()

        fun showStockLayoutWithAppLink()

        fun showStockEtfLayout()

        fun showDomesticIndexLayout()

        fun showIndexLayoutWithoutSubValues()

        fun showForeignIndexLayout()

        fun showFundLayout()

        fun showCurrencyLayout()

        fun showFxLayout()

        fun showUsStockLayout()

        /**
         * Each show method below takes the matching view-data type defined above, so adding a
         * field to one of those types changes what the matching method receives.
         */
        fun showStockOverview(stockOverviewViewData: StockOverviewViewData)

        fun showStockEtfOverview(stockEtfOverviewViewData: StockEtfOverviewViewData)

        fun showIndexOverview(indexItemData: IndexOverviewViewData)

        fun showFundOverview(fundOverviewViewData: FundOverviewViewData)

        fun showCurrencyOverview(currencyOverviewViewData: CurrencyOverviewViewData)

        fun showFxOverview(fxOverviewViewData: FxOverviewViewData)

        fun showUsStockOverview(usStockOverviewViewData: UsStockOverviewViewData)

        fun showFeel(feel: Feel)

        fun hideFeel()

        /**
         * setUpChart, setUpChartWithCandlePeriod, setupChartPeriod and setupFxChartPeriod all take
         * the term as a string together with the current StocksViewData.
         */
        fun setUpChart(term: String, stocksViewData: StocksViewData)

        fun setUpChartWithCandlePeriod(term: String, candlePeriod: String, stocksViewData: StocksViewData)

        fun setupChartPeriod(term: String, stocksViewData: StocksViewData)

        fun setupFxChartPeriod(term: String, stocksViewData: StocksViewData)

        fun selectFxChartPeriod(term: String)

        fun showIntradayChartPeriods(term: String)

        fun hideIntradayChartPeriods(term: String)

        fun showChartLoading()

        fun hideChartLoading()

        fun showChartTypeSelector()

        fun hideChartTypeSelector()

        /**
         * Takes the same isCandle boolean that Presenter.onChartTypeClick receives.
         */
        fun setCandleChart(isCandle: Boolean)

        /**
         * Receives the price series as a PriceSeries from app.model, not as formatted strings.
         */
        fun setHistoricalData(historicalPriceData: PriceSeries)

        /**
         * Reports the result only through the two callbacks, and the request code tells which
         * login flow asked for it.
         */
        fun showLoginDialog(
            loginRequestCode: LoginRequestCode,
            onLoginSuccess: () -> Unit,
            onLoginFailure: () -> Unit
        )

        fun showLoginAlertSnackBar()

        fun onLoginStateChanged()

        /**
         * Receives the category together with its articles, so a list can be shown for one
         * category at a time.
         */
        fun showNews(newsCategory: NewsCategory, newsArticles: List<NewsListNewsArticleViewData>)

        fun showNewsLoading()

        fun showNewsComplete()

        fun clearNews()

        fun hideNews()

        fun showNewsList(category: NewsCategory)

        /**
         * Takes the BannerDto to display, while loadBanner on the Presenter takes only a space id
         * string.
         */
        fun updateCampaignBanner(bannerDto: BannerDto)

        fun hideCampaignBanner()

        fun showNikkeiPromotionDialogFragment()

        fun showUsdJpyPromotionDialogFragment()

        fun moveToTab()
    }

    interface Presenter : YFinBasePresenter {
        /**
         * Gives a chart term string for an instrument type string, in the same string form the
         * View's chart setup methods take.
         */
        fun getDefaultChartTerm(type: String): String
        fun isNikkeiCode(code: String): Boolean
        fun isUsdJpyCode(code: String): Boolean
        fun showNikkeiPromotionIfNeeded()
        fun showUsdJpyPromotionIfNeeded()
        /**
         * setStocksType and setStocksViewData hand the Presenter the instrument it works on, and
         * loadFeel, loadChart and loadFxChart also take StocksViewData directly.
         */
        fun setStocksType(stocksType: StocksType)
        fun setStocksViewData(stocksViewData: StocksViewData)
        /**
         * The outcome is reported only through the callbacks. onLoadAd receives the ad data, while
         * onError carries no detail.
         */
        fun loadMiddleAd(
            ydnAdUnitId: YdnAdUnitId,
            bucketId: BucketId,
            onLoadAd: (adData: YJNativeAdData) -> Unit,
            onError: () -> Unit
        )

        fun loadNews(category: NewsCategory, isInitialized: Boolean)
        /**
         * Maps a StocksType to its NewsCategory. The category is then passed to loadNews,
         * openNewsCategory or selectNewsCategory.
         */
        fun getNewsCategory(stocksType: StocksType): NewsCategory
        fun openNewsCategory(category: NewsCategory)
        fun selectNewsCategory(category: NewsCategory)
        /**
         * Takes the same Int that the FundOverviewViewData ranking properties produce, where 0
         * stands for a missing rank.
         */
        fun isValidRank(rank: Int): Boolean
        fun dispose()
        fun loadFeel(stocksViewData: StocksViewData)
        fun isLogin(): Boolean
        /**
         * loadFxChart and loadChart differ only in the period type, FxChartPeriod or ChartPeriod.
         * Both take a callback together with the StocksViewData and the screen state.
         */
        fun loadFxChart(callback: () -> Unit, period: FxChartPeriod, stocksViewData: StocksViewData, yFinListScreenState: YFinListScreenState)
        fun loadChart(callback: () -> Unit, period: ChartPeriod, stocksViewData: StocksViewData, yFinListScreenState: YFinListScreenState)
        fun loadBanner(spaceId: String)
        /**
         * Takes a SendPageViewLog.PageView, while sendClickLog takes a ClickLog entity.
         */
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
        fun handleClick()
        fun onChartTypeClick(isCandle: Boolean)
    }
    //endregion
}
