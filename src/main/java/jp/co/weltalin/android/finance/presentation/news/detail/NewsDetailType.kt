/*
 * Maps integer ids to news detail types. fromId(9) matches nothing, so it falls back to MARKET.
 */
package jp.co.weltalin.android.finance.presentation.news.detail

enum class NewsDetailType(val id: Int) {
    MARKET(0), STOCKS(1), WORLD(2), BUS_ALL(3), FX(4), COLUMN(5), STOCK_DETAIL(6);
    companion object{
        fun fromId(id: Int) = values().find { it.id == id } ?: MARKET
    }
}
