/*
 * Groups eleven yes-or-no category flags into one immutable value, each kept as a BooleanEither
 * rather than a plain Boolean.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

/**
 * Generated equals and copy() cover all eleven flags.
 */
data class IncentiveCategory(
    val restaurant: BooleanEither,
    val fashion: BooleanEither,
    val dailyUse: BooleanEither,
    val food: BooleanEither,
    val shopping: BooleanEither,
    val amusement: BooleanEither,
    val sports: BooleanEither,
    val traffic: BooleanEither,
    val stay: BooleanEither,
    val other: BooleanEither,
    val original: BooleanEither
)
