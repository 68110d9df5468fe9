/*
 * Holds a list of US stock history rows, with no paging data.
 */
package jp.co.weltalin.android.finance.domain.entity.history.us

data class UsStockHistories(
    val values: List<UsStockHistory>
)
