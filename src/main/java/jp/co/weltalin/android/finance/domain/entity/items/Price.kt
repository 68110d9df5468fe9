package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

open class Price(
    open val value: BigDecimalEither
) {

    /**
     * Compares only value, so any Price subclass with an equal value counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Price) && value == other.value
    }
}
