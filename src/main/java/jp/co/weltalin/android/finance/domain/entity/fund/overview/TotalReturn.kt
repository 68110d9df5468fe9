/*
 * Holds a BigDecimalEither return with a formatter that signs both directions, groups thousands
 * and keeps two decimals, e.g. 1234.5 as "+1,234.50".
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class TotalReturn @JvmOverloads constructor(
    val value: BigDecimalEither,
    val formatter: DecimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")
)
