/*
 * Groups the page, size, OR query and category filter that make up one article search; each part
 * is its own wrapper type.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search.article

import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size

data class NewsSearchArticleQueries(
    val page: Page,
    val size: Size,
    val orQuery: OrQuery,
    val categoryIds: CategoryIds,
)
