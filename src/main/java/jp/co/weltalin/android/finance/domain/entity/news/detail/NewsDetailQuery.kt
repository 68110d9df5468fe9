/*
 * Query value that selects a news detail by its content id string.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class NewsDetailQuery(val contentId: String)
