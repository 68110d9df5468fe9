/*
 * A number is either present, as Success holding a BigDecimal compared by value, or absent, as the
 * single Failure object.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

import java.math.BigDecimal

sealed class BigDecimalEither {
    companion object {}

    class Success(val value: BigDecimal) : BigDecimalEither() {
        override fun equals(other: Any?): Boolean {
            // BigDecimal.equals also compares scale, so Success(1.0) and Success(1.00) are
            // unequal.
            return this === other || (other is Success && value == other.value)
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "Success(value=$value)"
        }
    }

    object Failure : BigDecimalEither()
}
