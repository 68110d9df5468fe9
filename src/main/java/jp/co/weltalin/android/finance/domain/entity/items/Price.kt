package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

open class Price(
    open val value: BigDecimalEither
) {

    /**
     * Compares value only between instances of the same class; hashCode follows the value.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Price) && other.javaClass == javaClass && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
