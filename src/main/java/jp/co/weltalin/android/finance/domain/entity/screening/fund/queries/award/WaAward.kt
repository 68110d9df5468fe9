/*
 * Serializable pair of award flags, both false by default, with a shared all-false DEFAULT
 * instance.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.award

import java.io.Serializable

data class WaAward(
    val grandAward: Boolean = false,
    val meritAward: Boolean = false
): Serializable{ companion object {
    val DEFAULT = WaAward()
} }
