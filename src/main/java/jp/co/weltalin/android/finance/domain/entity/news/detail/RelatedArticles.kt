/*
 * Wraps a list of RelatedArticle values in one data class that is compared by content.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class RelatedArticles(
    val values: List<RelatedArticle>,
)
