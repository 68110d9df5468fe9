/*
 * Wraps the flag that marks whether an article is paid.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class IsPaidArticle(val value: Boolean)
