/*
 * Wraps the list of category id strings sent with article search requests.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.article

data class CategoryIds(val values: List<String>)
