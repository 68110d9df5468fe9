/*
 * Wraps a possibly missing BigDecimal as HasValueData or the single EmptyData object, so callers
 * branch on the sealed type or on hasValue instead of checking for null.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

import java.math.BigDecimal

sealed interface BigDecimalEmptyEither {

    val hasValue: Boolean get() = this is HasValue

    sealed interface HasValue : BigDecimalEmptyEither {
        val value: BigDecimal
    }

    sealed interface Empty : BigDecimalEmptyEither

    companion object {
        /**
         * The same as the companion itself, for callers that name it in lower case.
         */
        @JvmField
        val companion = this

        fun of(value: BigDecimal?): BigDecimalEmptyEither = invoke(value)

        /**
         * Only null becomes EmptyData; any BigDecimal, zero included, is wrapped, so
         * BigDecimalEmptyEither(BigDecimal.ZERO) has hasValue true.
         */
        operator fun invoke(value: BigDecimal?): BigDecimalEmptyEither {
            return when (value) {
                null -> EmptyData
                else -> HasValueData(value)
            }
        }
    }

    data class HasValueData(override val value: BigDecimal) : HasValue

    object EmptyData : Empty
}
