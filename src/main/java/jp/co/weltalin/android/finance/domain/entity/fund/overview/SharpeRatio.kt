/*
 * Holds a BigDecimalEither ratio and a formatter that always shows two decimals with a leading
 * minus when negative, e.g. -0.456 as "-0.46".
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class SharpeRatio @JvmOverloads constructor(
    val value: BigDecimalEither,
    val formatter: DecimalFormat = DecimalFormat("0.00;-0.00")
)
