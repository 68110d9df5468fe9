/*
 * Wraps a list of WelnoVan stocks, with no paging or count.
 */
package jp.co.weltalin.android.finance.domain.entity.search

import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan

data class SelvoZo(
    val stocks: List<WelnoVan>
)
