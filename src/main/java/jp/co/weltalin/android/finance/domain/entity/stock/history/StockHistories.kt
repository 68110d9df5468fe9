/*
 * Wraps a list of stock history entries as one value.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.history

data class StockHistories(
        val values: List<StockHistory>
)
