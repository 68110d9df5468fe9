/*
 * Holds the end-of-period and half-of-period settlement texts, both as StringEmptyEither.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveSettlement(
    val endOfPeriod: StringEmptyEither,
    val halfOfPeriod: StringEmptyEither
)
