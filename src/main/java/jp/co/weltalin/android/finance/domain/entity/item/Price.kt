/*
 * Wraps one BigDecimalEither in a distinct data class with value equality.
 */
package jp.co.weltalin.android.finance.domain.entity.item

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class Price(
    val value: BigDecimalEither
)
