/*
 * Holds a BigDecimalEither dividend and a formatter that rounds to whole units with thousands
 * grouping, e.g. 12345.6 as "12,346".
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class RecentDividend @JvmOverloads constructor(
    val value: BigDecimalEither,
    val formatter: DecimalFormat = DecimalFormat("#,##0")
)
