/*
 * Wraps a BigDecimalEither as a high price. Equality, hash code and text all come from the wrapped
 * value.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

class HighPrice(val value: BigDecimalEither) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is HighPrice && value == other.value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "HighPrice(value=$value)"
    }
}
