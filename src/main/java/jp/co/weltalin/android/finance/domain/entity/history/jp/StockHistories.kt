/*
 * Holds a list of stock history rows, with no paging data.
 */
package jp.co.weltalin.android.finance.domain.entity.history.jp

data class StockHistories(
    val values: List<StockHistory>
)
