package jp.co.weltalin.android.finance.domain.entity.utils

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class BigDecimalEither {

    data class Success(val value: BigDecimal) : BigDecimalEither()
    data class Failure(val exception: Exception) : BigDecimalEither()

    companion object {
        /**
         * The same as the companion itself, for callers that name it in lower case.
         */
        @JvmField
        val companion = this

        fun fromNullable(decimal: BigDecimal?): BigDecimalEither = elvis(decimal)

        /**
         * Null maps to a Failure holding the shared NullValueException.instance.
         */
        fun elvis(decimal: BigDecimal?): BigDecimalEither = decimal?.let {
            Success(it)
        } ?: Failure(NullValueException.instance)

        // A null or unparsable string becomes a Failure carrying the thrown exception
        fun parse(decimal: String?): BigDecimalEither = try {
            // Null surfaces here as a NullPointerException from !!, and bad text as a
            // NumberFormatException.
            Success(BigDecimal(decimal!!))
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
