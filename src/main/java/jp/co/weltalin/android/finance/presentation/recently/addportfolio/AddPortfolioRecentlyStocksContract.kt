/*
 * Defines the presenter and view contract for a recently browsed stocks screen, plus view data
 * that turns one browsed stock into display strings. Each display field is computed lazily on
 * first read and then cached. Name and time fields unwrap an either value from the stock and
 * substitute the given blank string when that value is a Failure. Prices go through
 * formatPriceForType with the stock's type, and times are formatted more briefly for funds than
 * for all other types.
 */
package jp.co.weltalin.android.finance.presentation.recently.addportfolio

import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.weltalin.android.finance.domain.entity.recently.RecentlyBrowsedStock
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType

interface AddPortfolioRecentlyStocksContract {

    interface Presenter {
        fun start()
        fun stop()
    }

    interface View

    /**
     * As a data class, its equality and hashCode use only the two constructor values, not the lazy
     * fields. blankString is the fallback for every field whose source is a Failure.
     */
    data class RecentlyStockViewData(
        private val recentlyBrowsedStock: RecentlyBrowsedStock,
        private val blankString: String
    ) {
        /**
         * Unlike the name fields, code is read directly with no Failure check.
         */
        val code by lazy {
            recentlyBrowsedStock.code.value
        }

        val itemName by lazy {
            recentlyBrowsedStock.itemName.value.let {
                when (it) {
                    is StringEither.Success -> it.value
                    is StringEither.Failure -> blankString
                }
            }
        }

        val shortName by lazy {
            recentlyBrowsedStock.shortName.value.let {
                when (it) {
                    is StringEither.Success -> it.value
                    is StringEither.Failure -> blankString
                }
            }
        }

        val marketName by lazy {
            recentlyBrowsedStock.marketName.value.let {
                when (it) {
                    is StringEither.Success -> it.value
                    is StringEither.Failure -> blankString
                }
            }
        }

        val isUsStock by lazy {
            recentlyBrowsedStock.isUsStock
        }

        /**
         * The stock's type and blankString are both handed to formatPriceForType, so that
         * extension decides the price format and when the blank appears.
         */
        val browsedPrice by lazy {
            recentlyBrowsedStock.browsedPrice.formatPriceForType(recentlyBrowsedStock.stocksType, blankString)
        }

        /**
         * Funds show only month and day, so a date of March 15 gives 03/15, while other types add
         * hour and minute, such as 03/15 09:30. A fresh SimpleDateFormat is built on each first
         * read, so no formatter instance is shared.
         */
        val browsedTime by lazy {
            recentlyBrowsedStock.browsedTime.value.let {
                when (it) {
                    is DateEither.Success ->
                        if (recentlyBrowsedStock.stocksType is StocksType.FUND) {
                            SimpleDateFormat("MM/dd", Locale.JAPAN).format(it.value)
                        } else {
                            SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN).format(it.value)
                        }
                    is DateEither.Failure -> blankString
                }
            }
        }

        val nowPrice by lazy {
            recentlyBrowsedStock.nowPrice.formatPriceForType(recentlyBrowsedStock.stocksType, blankString)
        }

        /**
         * Applies the same fund versus non-fund rule as browsedTime, but to the stock's current
         * time rather than the time it was browsed.
         */
        val nowTime by lazy {
            recentlyBrowsedStock.nowTime.value.let {
                when (it) {
                    is DateEither.Success ->
                        if (recentlyBrowsedStock.stocksType is StocksType.FUND) {
                            SimpleDateFormat("MM/dd", Locale.JAPAN).format(it.value)
                        } else {
                            SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN).format(it.value)
                        }
                    is DateEither.Failure -> blankString
                }
            }
        }
    }
}
