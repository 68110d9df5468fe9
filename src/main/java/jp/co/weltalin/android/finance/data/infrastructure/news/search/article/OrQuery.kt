/*
 * Wraps the nullable query string sent with article search requests.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.article

data class OrQuery(val value: String?)
