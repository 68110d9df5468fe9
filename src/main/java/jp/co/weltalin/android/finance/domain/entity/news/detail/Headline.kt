/*
 * Wraps a news headline string in its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class Headline(val value: String)
