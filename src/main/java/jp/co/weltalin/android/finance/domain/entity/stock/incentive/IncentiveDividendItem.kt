/*
 * Holds one dividend table row, with the number, both incentive values and the dividend all kept
 * as text.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveDividendItem(
    val numberString: StringEmptyEither,
    val incentive: StringEmptyEither,
    val incentiveHalf: StringEmptyEither,
    val dividend: StringEmptyEither
)
