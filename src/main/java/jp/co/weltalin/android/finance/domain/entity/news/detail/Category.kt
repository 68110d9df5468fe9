/*
 * Pairs a category name string with its NewsCategory value.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory

data class Category(
    val name: String,
    val newsCategory: NewsCategory
)
