/*
 * Holds an IntEither rating with a formatter that prints whole numbers without grouping, e.g. 1234
 * as "1234".
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class MorningstarRating @JvmOverloads constructor(
    val value: IntEither,
    val formatter: DecimalFormat = DecimalFormat("###0")
)
