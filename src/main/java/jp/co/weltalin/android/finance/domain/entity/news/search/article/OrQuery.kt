/*
 * Wraps the OR query string, which may be null.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search.article

data class OrQuery(
    val value: String?,
)
