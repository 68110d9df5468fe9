/*
 * Holds the display models for a stock incentive ranking screen: a header, one row per ranked
 * stock, and option models for category, fixed month and incentive type filters, plus View and
 * Presenter contracts. Each display string is computed lazily on first read from the wrapped
 * domain values. Most text fields go through YFinTopActivity helpers with the caller-supplied
 * blankString.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryFixedMonth
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryIncentiveCategory
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveItem
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

object RankingStockIncentiveContract {

    data class HeaderInfoViewData(
        val lastUpdateTime: DateEither,
        val rankingStockIncentiveType: RankingStockIncentiveType,
        val blankString: String
    ) {
        val updateTimeTitle: Int by lazy { R.string.ranking_stock_incentive_update_time_title }

        val updateTime: String by lazy {
            YFinTopActivity.formatDateEither(lastUpdateTime, DATE_FORMAT, blankString)
        }

        val infoDialogMessage: Int by lazy {
            // This when is used as a value over the enum, so it must cover every
            // RankingStockIncentiveType; adding a new type will not compile until a message
            // resource is added here.
            when (rankingStockIncentiveType) {
                RankingStockIncentiveType.POPULAR -> R.string.ranking_stock_incentive_wars_info_message
                RankingStockIncentiveType.YIELDS -> R.string.ranking_stock_incentive_crowded_info_message
            }
        }

        companion object {
            /**
             * Shared by every header instance and uses the Japanese locale, producing text such as
             * a four-digit year, slash-separated month and day, then 24-hour hours and minutes.
             */
            private val DATE_FORMAT = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN)
        }
    }

    data class StockIncentiveViewData(
        val stockIncentiveItem: RankingStockIncentiveItem,
        val categoriesViewData: List<CategoryViewData>,
        val blankString: String
    ) {
        /**
         * Converts the rank directly with toString, so a rank of 3 shows as "3"; unlike the fields
         * below, it gets no blankString fallback.
         */
        val rankingString: String by lazy {
            stockIncentiveItem.ranking.value.toString()
        }

        val marketName: String by lazy {
            YFinTopActivity.valueOrBlank(stockIncentiveItem.marketName.value, blankString)
        }

        val stockName: String by lazy {
            YFinTopActivity.valueOrBlank(stockIncentiveItem.stockName.value, blankString)
        }

        /**
         * Uses the raw code value with no blankString fallback.
         */
        val stockCode: String by lazy {
            stockIncentiveItem.stockCode.value
        }

        val minInvestmentAmount: String by lazy {
            YFinTopActivity.valueOrBlank(stockIncentiveItem.minInvestmentAmount, blankString)
        }

        val buyNum: String by lazy {
            YFinTopActivity.valueOrBlank(stockIncentiveItem.bumNum, blankString)
        }

        val dividendYield: String by lazy {
            YFinTopActivity.valueOrBlank(stockIncentiveItem.dividendYield, blankString)
        }

        val rightAllotmentDays: String by lazy {
            // Joins with a plain comma and no spaces, so two days show as "a,b"; an empty list
            // gives an empty string.
            stockIncentiveItem.rightAllotmentDays.joinToString(",") { it.value }
        }

        val categories: String by lazy {
            // Joins the preformatted labels with the Japanese ideographic comma, in the same order
            // as categoriesViewData.
            categoriesViewData.joinToString("、") { it.formattedCategory }
        }
    }

    data class CategoryViewData(
        val queryIncentiveCategory: QueryIncentiveCategory,
        val formattedCategory: String,
        val index: Int,
        val yaLogName: String
    )

    data class FixedMonthViewData(
        val queryFixedMonth: QueryFixedMonth,
        val formattedFixedMonth: String,
        val index: Int,
        val yaLogName: String
    )

    data class IncentiveTypeViewData(
        val rankingStockIncentiveType: RankingStockIncentiveType,
        val formattedIncentiveType: String,
        val index: Int,
        val yaLogName: String
    )

    interface View {

    }

    /**
     * The only call a presenter must support.
     */
    interface Presenter {
        fun dispose()
    }
}
