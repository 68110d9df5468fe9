/*
 * Holds a single BigDecimalEither value; two instances are equal when their values are equal.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class PriceChangeRate(
    val value: BigDecimalEither
)
