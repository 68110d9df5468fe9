/*
 * Paging state of a screening result: current page, whether another page follows, and the total
 * count.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

data class ScreeningPageInfo(
    val page: Int,
    val hasNext: Boolean,
    val totalSize: Long
)
