/*
 * Holds a list of index history rows, with no paging data.
 */
package jp.co.weltalin.android.finance.domain.entity.history.index

data class IndexHistories(
    val values: List<IndexHistory>
)
