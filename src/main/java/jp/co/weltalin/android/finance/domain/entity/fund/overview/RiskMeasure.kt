/*
 * Holds a BigDecimalEither risk value with a formatter that keeps at most three decimals and drops
 * trailing zeros, e.g. 1.23456 as "1.235".
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class RiskMeasure @JvmOverloads constructor(
    val value: BigDecimalEither,
    val formatter: DecimalFormat = DecimalFormat("###0.###")
)
