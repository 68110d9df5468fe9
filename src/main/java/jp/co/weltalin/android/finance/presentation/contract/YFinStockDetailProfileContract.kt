/*
 * Defines the contract between a stock profile screen and its presenter, plus two wrappers that
 * turn a Japanese or US domain profile into ready-to-show strings. The presenter side declares
 * loading by stock code, optionally with a ProfileStocksType, and page view and click logging. The
 * view side receives the wrapped data through showStockProfile or showUsStockProfile, or is told
 * to show progress, empty or error states. Each wrapper derives every display field lazily on
 * first read and caches it, turning absent values into an empty string so the view never has to
 * check for absence. Counts are grouped with a per-class DecimalFormat.
 */
package jp.co.weltalin.android.finance.presentation.contract

import java.text.DecimalFormat
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.stock.profile.StockProfile
import jp.co.weltalin.android.finance.domain.entity.us.profile.UsStockProfile
import jp.co.weltalin.android.finance.domain.entity.utils.IntEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinStockDetailProfileContract {

    /**
     * Display callbacks sit next to state queries (isFinishing, isRefreshing, isAvailable), so an
     * implementation can answer whether the screen is in a usable state before results are pushed
     * to it.
     */
    interface View : YFinBaseView<Presenter> {
        fun showUsStockProfile(profile: ProfileUsStockViewData)
        fun showStockProfile(profile: ProfileStockViewData)
        fun showProgress()
        fun hideProgress()
        fun isFinishing(): Boolean
        fun isRefreshing(): Boolean
        fun showEmpty()
        fun refresh2()
        fun showErrorMessage(message: String)
        fun isAvailable(): Boolean
        fun onRetry()
    }

    /**
     * Which profile is loaded: a Japanese stock's or a US stock's.
     */
    enum class ProfileStocksType {
        STOCKS,
        US_STOCKS
    }

    /**
     * loadStocksByType pairs a stock code with a ProfileStocksType, while loadStockDetail takes
     * the code alone.
     */
    interface Presenter : YFinBasePresenter {
        fun start2()
        fun isLoading(): Boolean
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
        fun loadStockDetail(stockCode: String)
        fun loadStocksByType(stockCode: String, type: ProfileStocksType)
    }

    /**
     * Only stockProfile is in the primary constructor, so the generated equals and hashCode
     * compare just the wrapped profile; which lazy fields have already been read never affects
     * equality.
     */
    data class ProfileStockViewData(
            private val stockProfile: StockProfile
    ) {
        companion object {
            /**
             * The pattern groups thousands and prints no fraction digits: 12345 becomes "12,345",
             * and 1234.5 becomes "1,234" under DecimalFormat's default half-even rounding. This
             * one instance is shared by every ProfileStockViewData.
             */
            private val numberFormat = DecimalFormat("###,###")
        }

        /**
         * 毎回呼び出した際に、同じ値を返すようにする
         */
        val code by lazy {
            // Kotlin's lazy is synchronized by default, so the first reader builds this Code.Stock
            // and every later read, from any thread, gets that same instance.
            Code.Stock(stockProfile.code.value)
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val characteristics by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.characteristics.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         * 郵便番号もしくは住所どちらかがない場合は、どちらか存在する情報を返す
         * 郵便番号があり住所が存在しない場合は空白文字を付与しない
         */
        val postalCodeAndAddress by lazy {
            // Branches are checked top to bottom. With postal code "P" and address "A" the result
            // is "P A". With only "P" it is "P" with no trailing space, and with only "A" it is
            // "A". If neither is present, or a value is in neither state, the else branch gives
            // "".
            when {
                stockProfile.postalCode.value is StringEmptyEither.HasValue
                        && stockProfile.address.value is StringEmptyEither.HasValue -> {
                    "%s %s".format(
                            YFinTopActivity.stringEmptyOrBlank(stockProfile.postalCode.value, ""),
                            YFinTopActivity.stringEmptyOrBlank(stockProfile.address.value, "")
                    )
                }
                stockProfile.postalCode.value is StringEmptyEither.HasValue
                        && stockProfile.address.value is StringEmptyEither.Empty -> {
                    YFinTopActivity.stringEmptyOrBlank(stockProfile.postalCode.value, "")
                }
                stockProfile.postalCode.value is StringEmptyEither.Empty
                        && stockProfile.address.value is StringEmptyEither.HasValue -> {
                    YFinTopActivity.stringEmptyOrBlank(stockProfile.address.value, "")
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val tel by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.tel.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val englishCompanyName by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.englishCompanyName.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val presidentName by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.presidentName.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val establishedInDate by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.establishedInDate.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val listingMarketName by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.listingMarketName.value, "")
        }

        /**
         * 値が空の場合は空文字を返す
         */
        val singleEmployees by lazy {
            // The shared numberFormat is passed in, so an employee count that is present is shown
            // with thousands grouping rather than as a raw decimal.
            YFinTopActivity.formatBigDecimalOrBlank(stockProfile.singleEmployees.value, numberFormat, "")
        }

        /**
         * 値が空の場合は空文字を返す
         */
        val consolidatedEmployees by lazy {
            YFinTopActivity.formatBigDecimalOrBlank(stockProfile.consolidatedEmployees.value, numberFormat, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val website by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.website.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val industryCode by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.industryCode.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val enterprise by lazy {
            // The value is read from companySeg even though the property is named enterprise.
            YFinTopActivity.stringEmptyOrBlank(stockProfile.companySeg.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val listedDate by lazy {
            // The value comes from listingDate, exposed here under the name listedDate.
            YFinTopActivity.stringEmptyOrBlank(stockProfile.listingDate.value, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val settlementDate by lazy {
            YFinTopActivity.stringEmptyOrBlank(stockProfile.settlementDate.value, "")
        }

        /**
         * [IntEmptyEither.Empty] の場合は空文字を返す
         */
        val roundLot by lazy {
            // The when has no else branch, so it compiles only because these two cases cover
            // IntEmptyEither. The value is formatted directly here instead of through a helper: a
            // unit of 100 gives "100" and 1000 gives "1,000".
            when (val shareUnit = stockProfile.shareUnit.value) {
                is IntEmptyEither.Empty -> ""
                is IntEmptyEither.HasValue -> numberFormat.format(shareUnit.value)
            }
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val averageAge by lazy {
            // Average age is passed through as text and is not run through numberFormat, unlike
            // average annual income below.
            YFinTopActivity.stringEmptyOrBlank(stockProfile.avgAge.value, "")
        }

        /**
         * 値が空の場合は空文字を返す
         */
        val averageAnnualIncome by lazy {
            // Income is grouped the same way as the employee counts: 6500000 is shown as
            // "6,500,000".
            YFinTopActivity.formatBigDecimalOrBlank(stockProfile.avgAnnualIncome.value, numberFormat, "")
        }
    }

    /**
     * Mirrors ProfileStockViewData for a US profile, but its fields are used as they are, with no
     * .value unwrapping. The field set differs: roundLot, industryCode and the date and age fields
     * are absent, and industryName is added. Equality again depends only on usStockProfile.
     */
    data class ProfileUsStockViewData(
            private val usStockProfile: UsStockProfile
    ) {
        companion object {
            /**
             * This class has its own DecimalFormat with the same pattern, so it is not shared with
             * ProfileStockViewData.
             */
            private val numberFormat = DecimalFormat("###,###")
        }

        /**
         * 毎回呼び出した際に、同じ値を返すようにする
         */
        val code by lazy {
            // The profile's code is returned as it is, not wrapped in Code.Stock as in the
            // Japanese wrapper.
            usStockProfile.code
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val characteristics by lazy {
            YFinTopActivity.stringEmptyOrBlank(usStockProfile.characteristics, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         * 郵便番号と住所が両方ある場合は空白区切りで返す
         * 住所のみ存在する場合は住所を返し、それ以外は空文字を返す
         */
        val postalCodeAndAddress by lazy {
            // Unlike the Japanese wrapper, this one shows a postal code only when an address is
            // also present. Postal "P" with address "A" gives "P A", "A" alone gives "A", and "P"
            // alone gives "".
            when {
                usStockProfile.postalCode is StringEmptyEither.HasValue
                        && usStockProfile.address is StringEmptyEither.HasValue -> {
                    "%s %s".format(
                            YFinTopActivity.stringEmptyOrBlank(usStockProfile.postalCode, ""),
                            YFinTopActivity.stringEmptyOrBlank(usStockProfile.address, "")
                    )
                }
                // A postal code without an address yields an empty string here, not the postal
                // code.
                usStockProfile.postalCode is StringEmptyEither.HasValue
                        && usStockProfile.address is StringEmptyEither.Empty -> {
                    ""
                }
                usStockProfile.postalCode is StringEmptyEither.Empty
                        && usStockProfile.address is StringEmptyEither.HasValue -> {
                    YFinTopActivity.stringEmptyOrBlank(usStockProfile.address, "")
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val tel by lazy {
            YFinTopActivity.stringEmptyOrBlank(usStockProfile.tel, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val englishCompanyName by lazy {
            YFinTopActivity.stringEmptyOrBlank(usStockProfile.englishCompanyName, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val presidentName by lazy {
            YFinTopActivity.stringEmptyOrBlank(usStockProfile.presidentName, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val establishedInDate by lazy {
            YFinTopActivity.stringEmptyOrBlank(usStockProfile.establishedInDate, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val listingMarketName by lazy {
            YFinTopActivity.stringEmptyOrBlank(usStockProfile.listingMarketName, "")
        }

        /**
         * 値が空の場合は空文字を返す
         */
        val singleEmployees by lazy {
            YFinTopActivity.formatBigDecimalOrBlank(usStockProfile.singleEmployees, numberFormat, "")
        }

        /**
         * 値が空の場合は空文字を返す
         */
        val consolidatedEmployees by lazy {
            YFinTopActivity.formatBigDecimalOrBlank(usStockProfile.consolidatedEmployees, numberFormat, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         */
        val website by lazy {
            YFinTopActivity.stringEmptyOrBlank(usStockProfile.website, "")
        }

        /**
         * [StringEmptyEither.Empty] の場合は空文字を返す
         * 業種名と米国業種名が両方ある場合は改行して括弧付きで返す
         */
        val industryName by lazy {
            // With industry "I" and US industry "U" the result is the two lines "I" and "(U)".
            // When only one is present it is returned bare, without parentheses, and when neither
            // is present the result is "".
            when {
                usStockProfile.industryName is StringEmptyEither.HasValue
                        && usStockProfile.usIndustryName is StringEmptyEither.HasValue -> {
                    "%s\n(%s)".format(
                            YFinTopActivity.stringEmptyOrBlank(usStockProfile.industryName, ""),
                            YFinTopActivity.stringEmptyOrBlank(usStockProfile.usIndustryName, "")
                    )
                }
                usStockProfile.industryName is StringEmptyEither.HasValue
                        && usStockProfile.usIndustryName is StringEmptyEither.Empty -> {
                    YFinTopActivity.stringEmptyOrBlank(usStockProfile.industryName, "")
                }
                usStockProfile.industryName is StringEmptyEither.Empty
                        && usStockProfile.usIndustryName is StringEmptyEither.HasValue -> {
                    // The US industry name shown alone carries no parentheses, so the view gets
                    // the same bare format as when only the industry name is present.
                    YFinTopActivity.stringEmptyOrBlank(usStockProfile.usIndustryName, "")
                }
                else -> {
                    ""
                }
            }
        }
    }
}
