/*
 * Wraps a BigDecimalEither as a previous price. Equality, hash code and string form all come from
 * the wrapped value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

class PreviousPrice(val value: BigDecimalEither) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is PreviousPrice && value == other.value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PreviousPrice(value=$value)"
    }
}
