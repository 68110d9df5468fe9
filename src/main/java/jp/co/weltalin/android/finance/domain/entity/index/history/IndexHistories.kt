/*
 * Wraps an ordered list of index history entries as one value.
 */
package jp.co.weltalin.android.finance.domain.entity.index.history

data class IndexHistories(
        val values: List<IndexHistory>
)
