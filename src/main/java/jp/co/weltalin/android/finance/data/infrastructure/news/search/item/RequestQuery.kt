/*
 * Request for related-article search: page, size and Codes. It shares its name with the
 * article-search RequestQuery in a sibling package, so the import decides which one is used.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.item

import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size

data class RequestQuery(
    val page: Page,
    val size: Size,
    val codes: Codes
)
