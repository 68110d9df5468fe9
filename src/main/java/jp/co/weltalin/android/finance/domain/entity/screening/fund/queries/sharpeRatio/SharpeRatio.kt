/*
 * Bundles four Boolean flags, named for Sharpe ratio bands from below0 to above2, into an
 * immutable Serializable value; flags do not exclude each other.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.sharpeRatio

import java.io.Serializable

data class SharpeRatio(
    val below0: Boolean = false,
    val above0below1: Boolean = false,
    val above1below2: Boolean = false,
    val above2: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Identical to SharpeRatio(); equality with it means no band flag is set.
         */
        val defaultInstance = SharpeRatio(
            below0 = false,
            above0below1 = false,
            above1below2 = false,
            above2 = false
        )
    }
}
