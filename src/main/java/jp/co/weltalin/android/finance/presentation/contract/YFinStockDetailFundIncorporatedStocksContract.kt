/*
 * Declares the view and presenter pair for a fund's incorporated stocks list, and the view data
 * that list shows. The presenter loads the list for a fund code and period and handles selection
 * and logging. The view receives the whole list as one FundIncorporatedViewData. That wrapper
 * formats the list date and wraps each item as FundIncorporatedItemViewData, whose lazily built
 * fields format rank, name and rate with shared formats and a blankString fallback.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.os.Bundle
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItem
import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItems
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingGroup
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinStockDetailFundIncorporatedStocksContract {
    interface View : YFinBaseView<Presenter> {
        fun showFundIncorporated(data: FundIncorporatedViewData)
        fun hideError()
        fun restoreState(savedInstanceState: Bundle?)
        fun getPrice2(): String
        fun isEmpty(): Boolean
        fun isRefreshing(): Boolean
        fun isVisible(): Boolean
        fun showLoading()
        fun hideLoading()
        fun showError()
    }

    interface Presenter : YFinBasePresenter {
        fun onCreate()
        fun loadFundStocks(fundCode: String, period: String)
        fun onFundSelected(id: String)
        fun isLoading(): Boolean
        fun sendPageViewLog(pageview: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
    }

    /**
     * Equality uses only fundIncorporatedItem and blankString. The lazy fields are computed on
     * first read and then cached for each instance.
     */
    data class FundIncorporatedItemViewData(
        val fundIncorporatedItem: FundIncorporatedItem,
        private val blankString: String
    ) {
        companion object {
            /**
             * Both formats live in the companion object, so every item shares one instance of
             * each. integerFormat prints no fraction digits, and decimalFormat always prints
             * exactly two, so 3.5 becomes 3.50.
             */
            val integerFormat = DecimalFormat("0")
            val decimalFormat = DecimalFormat("0.00")
        }
        internal val rank: String by lazy {
            YFinTopActivity.formatIntOrBlank(fundIncorporatedItem.rank, integerFormat, blankString)
        }
        val code: String by lazy {
            fundIncorporatedItem.code.value
        }
        internal val name: String by lazy {
            YFinTopActivity.stringOrBlank(fundIncorporatedItem.name.value, blankString)
        }
        internal val rate: String by lazy {
            YFinTopActivity.formatDecimal(fundIncorporatedItem.rate, decimalFormat, blankString)
        }

        /**
         * A rank that is an IntEither.Success goes to RankingGroup.fromRank; every other case
         * falls back to OTHER, so an unranked item still gets a group.
         */
        val rankingGroup: RankingGroup by lazy {
            when (val rank = fundIncorporatedItem.rank) {
                is IntEither.Success -> RankingGroup.fromRank(rank.value)
                else -> RankingGroup.OTHER
            }
        }
    }

    /**
     * The fund's incorporated stocks with the date of the list; a missing date shows as the blank.
     */
    data class FundIncorporatedViewData(
        val fundIncorporatedItems: FundIncorporatedItems,
        private val blankString: String
    ) {
        val incorporatedDate: String by lazy {
            // A new SimpleDateFormat is created for each instance on first read, and its pattern
            // pads the month and the day to two digits.
            YFinTopActivity.formatDateOrBlank(fundIncorporatedItems.incorporatedDate, SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN), blankString)
        }
        /**
         * Each wrapped item gets this object's blankString as its fallback.
         */
        val incorporatedItems: List<FundIncorporatedItemViewData> by lazy {
            fundIncorporatedItems.items.map { FundIncorporatedItemViewData(it, blankString) }
        }
    }
}
