/*
 * Ascending and descending sort directions for fund screening results.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.sort

enum class SortType {
    ASC,
    DESC,
}
