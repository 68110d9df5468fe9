/*
 * Holds the stock price model for the recently browsed board menu. Only price is a var, so it can
 * be replaced after construction.
 */
package jp.co.weltalin.android.finance.presentation.stocks

interface BbsRecentlyBrowsedContract {

    /**
     * 最近見た掲示板メニューの株価情報モデル
     */
    data class StockPriceViewData(
        var price: String,
        val priceChange: String,
        val priceChangeRate: String,
        val priceChangeColor: Int,
        val priceChangeRateColor: Int,
        val name: String,
        val code: String
    )
}
