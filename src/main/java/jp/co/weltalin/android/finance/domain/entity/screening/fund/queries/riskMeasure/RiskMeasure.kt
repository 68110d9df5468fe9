/*
 * Bundles five independent Boolean flags, one through five, into an immutable, Serializable data
 * class value.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.riskMeasure

import java.io.Serializable

data class RiskMeasure(
    val one: Boolean = false,
    val two: Boolean = false,
    val three: Boolean = false,
    val four: Boolean = false,
    val five: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Same as RiskMeasure() with no arguments, since every default is false; an instance
         * equals it only when no flag is set.
         */
        val defaultInstance = RiskMeasure(
            one = false,
            two = false,
            three = false,
            four = false,
            five = false
        )
    }
}
