/*
 * Wraps a nullable Int page value for news search; equality compares that value.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search

data class Page(
    val value: Int?
)
