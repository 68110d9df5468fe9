/*
 * Wraps a nullable Int size value for news search; equality compares that value.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search

data class Size(
    val value: Int?
)
