/*
 * Holds a page of stock search results, whether more follow, and the total count.
 */
package jp.co.weltalin.android.finance.domain.entity.search

import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither

data class SearchStocks(
    val stocks: List<WelnoVan>,
    val hasNext: Boolean,
    val totalSize: LongEither
)
