/*
 * Holds either a BigDecimal or the exception that stopped one from being produced, keeping the
 * failure as a value instead of throwing it.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class BigDecimalEither {

    data class Success(val value: BigDecimal) : BigDecimalEither()
    data class Failure(val exception: Exception) : BigDecimalEither()

    companion object {

        /**
         * Any constructor exception becomes Failure, so "1.50" gives Success(1.50) while "abc" or
         * null gives Failure.
         */
        fun parse(s: String?) =
            try {
                Success(BigDecimal(s))
            } catch (e: Exception) {
                Failure(e)
            }

        fun fromNullable(decimal: BigDecimal?) = decimal?.let { Success(it) }
            ?: Failure(NullValueException)
    }

}
