/*
 * Groups the board screen's empty View and Presenter markers with the stock price model the board
 * shows. Its values arrive preformatted as strings, and its colors as Int values.
 */
package jp.co.weltalin.android.finance.presentation.stocks

interface BbsContract {

    interface View

    interface Presenter

    /**
     * 掲示板で表示する株価情報モデル
     */
    data class StockPriceViewData(
        val code: String,
        val price: String,
        val priceChange: String,
        val priceChangeRate: String,
        val shortName: String,
        val priceChangeColor: Int,
        val priceChangeRateColor: Int
    )
}
