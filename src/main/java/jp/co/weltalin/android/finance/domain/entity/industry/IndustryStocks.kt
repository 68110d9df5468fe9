/*
 * Holds one page of WelnoVan stocks, a flag for whether more follow, and a total size held as
 * LongEither.
 */
package jp.co.weltalin.android.finance.domain.entity.industry

import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither

data class IndustryStocks(
    val stocks: List<WelnoVan>,
    val hasNext: Boolean,
    val totalSize: LongEither,
)
