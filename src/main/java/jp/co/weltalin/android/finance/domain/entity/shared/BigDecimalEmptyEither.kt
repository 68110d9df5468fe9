/*
 * Models an optional BigDecimal as HasValue or Empty, with concrete data implementations built by
 * of.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import java.math.BigDecimal

sealed interface BigDecimalEmptyEither {

    val isEmpty: Boolean
        get() = this is Empty

    interface HasValue : BigDecimalEmptyEither {
        val value: BigDecimal
    }

    interface Empty : BigDecimalEmptyEither

    data class HasValueData(override val value: BigDecimal) : HasValue
    object EmptyData : Empty

    companion object {

        /**
         * Null maps to EmptyData, while zero maps to HasValueData(0), so zero never counts as
         * empty.
         */
        fun of(decimal: BigDecimal?) = decimal?.let { HasValueData(it) } ?: EmptyData
    }
}
