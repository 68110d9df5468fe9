/*
 * Wraps a list of margin transaction history entries, keeping their given order.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.margintransaction

data class StockMarginTransactionHistories(
    val values: List<StockMarginTransactionHistory>
)
