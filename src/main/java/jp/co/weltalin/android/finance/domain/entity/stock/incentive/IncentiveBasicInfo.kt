/*
 * Holds a stock's basic incentive info as one immutable value: two text fields and one
 * whole-number field.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveBasicInfo(
    val fixedMonth: StringEmptyEither,
    val stockUnit: IntEither,
    val pointExplain: StringEmptyEither
)
