/*
 * Groups the page, size, nullable OrQuery and CategoryIds that
 * RemoteNewsSearchArticleInfrastructure unwraps into a single search call.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.article

import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size

data class RequestQuery(
    val page: Page,
    val size: Size,
    val orQuery: OrQuery,
    val categoryIds: CategoryIds
)
