/*
 * Holds an IntEither settlement count with a formatter that prints whole numbers without grouping,
 * e.g. 12 as "12".
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class SettlementFrequency @JvmOverloads constructor(
    val value: IntEither,
    val formatter: DecimalFormat = DecimalFormat("###0")
)
