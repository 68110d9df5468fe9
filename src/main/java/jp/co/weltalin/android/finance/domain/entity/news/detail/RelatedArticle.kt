/*
 * Related article link made of a title and a URL string.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class RelatedArticle(
    val title: String,
    val url: String
)
