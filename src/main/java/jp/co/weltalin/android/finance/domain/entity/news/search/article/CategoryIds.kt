/*
 * Wraps a nullable set of news categories, so any duplicate category is held only once.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search.article

import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory

data class CategoryIds(
    val values: Set<NewsCategory>?,
)
