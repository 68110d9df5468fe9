/*
 * Sealed base holding an abstract value; toPrice wraps that value in a Price.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

sealed class PriceWithDate {
    abstract val value: BigDecimalEither

    fun toPrice(): Price = Price(value)
}
