/*
 * Columns that a stock screening can be sorted by, chosen through ScreeningStockSetting.sortType.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

enum class ScreeningStockSortType {
    STOCK_CODE,
    CHANGE_PRICE_RATE,
    PER,
    PBR,
    DIVIDEND_YIELD,
    MIN_PURCHASE_PRICE,
    TOTAL_PRICE
}
