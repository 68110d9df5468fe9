/*
 * Bundles five Boolean flags, named by settlement counts from twelveTimes down to once, into an
 * immutable Serializable value; several may be true together.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.settlementFrequency

import java.io.Serializable

data class SettlementFrequency(
    val twelveTimes: Boolean = false,
    val sixTimes: Boolean = false,
    val fourTimes: Boolean = false,
    val twice: Boolean = false,
    val once: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Matches SettlementFrequency() because all defaults are false, so an instance equals it
         * only when every flag is false.
         */
        val defaultInstance = SettlementFrequency(
            twelveTimes = false,
            sixTimes = false,
            fourTimes = false,
            twice = false,
            once = false
        )
    }
}
