/*
 * Declares the contract for the stock push detail screen and the view data that turns one WelnoVan
 * entity into display strings, a type and colors. Each StockPriceViewData property is computed
 * lazily on first read and then cached, so formatting and color lookup run only for the fields the
 * presenter reads. Any name or market that does not resolve, and any blank case of the price
 * formatters, falls back to the supplied blankString. Equality and hashCode, as for any data
 * class, use only the three constructor values and never the lazy fields.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType

interface SettingsStockPushDetailContract {
    interface View
    interface Presenter
    /*
    データクラス定義
     */
    data class StockPriceViewData(
        private val welnoVan: WelnoVan,
        private val blankString: String,
        private val priceColor: PriceColor
    ) {
        val code: String by lazy {
            welnoVan.code.value
        }

        val welnoVanName: String by lazy {
            // itemName holds a StringEither, so a Failure shows blankString instead of leaving the
            // text empty or throwing.
            welnoVan.itemName.value.let {
                when (it) {
                    is StringEither.Success -> it.value
                    is StringEither.Failure -> blankString
                }
            }
        }

        val marketName: String by lazy {
            welnoVan.marketName.value.let {
                when (it) {
                    is StringEither.Success -> it.value
                    is StringEither.Failure -> blankString
                }
            }
        }

        val price: String by lazy {
            welnoVan.price.formatPriceForType(
                welnoVan.stocksType,
                blankString
            )
        }

        val priceChange: String by lazy {
            YFinTopActivity.Utils.formatPriceChangeByType(
                welnoVan.priceChange,
                welnoVan.stocksType,
                blankString
            )
        }

        val priceChangeRate: String by lazy {
            welnoVan.priceChangeRate.formatChangeRate(
                blankString
            )
        }

        val type: StocksType by lazy { welnoVan.stocksType }

        /**
         * The color scheme comes from priceColor.colorState and the raw change value. The Int
         * returned is treated as a color resource id, because the presenter passes it to
         * ContextCompat.getColor.
         */
        val priceChangeColor: Int by lazy {
            YFinTopActivity.Utils.colorForPriceEither(
                priceColor.colorState,
                welnoVan.priceChange.value
            )
        }

        val priceChangeRateColor: Int by lazy {
            YFinTopActivity.Utils.colorForPriceEither(
                priceColor.colorState,
                welnoVan.priceChangeRate.value
            )
        }
    }
}
