/*
 * Bundles page, size and codes into one immutable query value, and data class equality compares
 * all three fields.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search.item

import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size

data class NewsSearchItemRelatedArticleQueries(
    val page: Page,
    val size: Size,
    val codes: Codes,
)
