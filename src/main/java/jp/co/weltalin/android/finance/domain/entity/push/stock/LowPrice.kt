/*
 * Wraps a BigDecimalEither as a low price. Equality, hash code and text all come from the wrapped
 * value.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

class LowPrice(val value: BigDecimalEither) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is LowPrice && value == other.value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "LowPrice(value=$value)"
    }
}
