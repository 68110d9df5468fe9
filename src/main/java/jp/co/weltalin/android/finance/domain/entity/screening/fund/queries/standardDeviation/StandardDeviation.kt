/*
 * Bundles five Boolean flags, named for standard deviation bands from above0below1 up to above20,
 * into an immutable Serializable value; any combination may be true.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.standardDeviation

import java.io.Serializable

data class StandardDeviation(
    val above0below1: Boolean = false,
    val above1below5: Boolean = false,
    val above5below10: Boolean = false,
    val above10below20: Boolean = false,
    val above20: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Equals StandardDeviation() since each default is false; data class equality makes an
         * instance match it only when all five flags are false.
         */
        val defaultInstance = StandardDeviation(
            above0below1 = false,
            above1below5 = false,
            above5below10 = false,
            above10below20 = false,
            above20 = false
        )
    }
}
