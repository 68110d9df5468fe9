package jp.co.weltalin.android.finance.presentation.search.stock

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType

interface SearchStockContract {
    interface View
    interface Presenter

    /**
     * Display form of one WelnoVan. Each value is computed once, on first read. Any name, price
     * or rate that is missing falls back to blankString, so rows never show a raw failure.
     */
    data class StockPriceViewData(
        val welnoVan: WelnoVan,
        val settingColorState: SettingColorState,
        private val blankString: String
    ) {
        val code: String by lazy { welnoVan.code.value }
        val welnoVanName: String by lazy {
            // A Failure name shows blankString instead of an empty cell.
            when (val name = welnoVan.itemName.value) {
                is StringEither.Success -> name.value
                is StringEither.Failure -> blankString
            }
        }
        val marketName: String by lazy {
            when (val name = welnoVan.marketName.value) {
                is StringEither.Success -> name.value
                is StringEither.Failure -> blankString
            }
        }
        val price: String by lazy { welnoVan.price.formatPriceForType(welnoVan.stocksType, blankString) }
        val priceChange: String by lazy {
            YFinTopActivity.formatPriceChangeByType(welnoVan.priceChange, welnoVan.stocksType, blankString)
        }
        val priceChangeRate: String by lazy {
            welnoVan.priceChangeRate.formatChangeRate(blankString)
        }
        /**
         * Colors follow the user's SettingColorState, so the same change can get different colors
         * under different settings.
         */
        val priceChangeColor: Int by lazy {
            YFinTopActivity.colorForPriceEither(settingColorState, welnoVan.priceChange.value)
        }
        val priceChangeRateColor: Int by lazy {
            YFinTopActivity.colorForPriceEither(settingColorState, welnoVan.priceChangeRate.value)
        }
        val isUsStock: Boolean by lazy { welnoVan.stocksType.isUsStock }
    }
}
