/*
 * Pairs a BigDecimalEither value with a date; unlike the price pairs, it is not a PriceWithDate
 * subtype.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class VolumeWithDate(
    val value: BigDecimalEither,
    val date: DateEither
)
