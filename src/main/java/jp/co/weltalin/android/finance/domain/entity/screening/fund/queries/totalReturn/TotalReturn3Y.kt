/*
 * Same five Boolean band flags as TotalReturn1Y, for the three-year total return. Any combination
 * may be true, defaulting to false.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.totalReturn

import java.io.Serializable

data class TotalReturn3Y(
    val above20: Boolean = false,
    val above10below20: Boolean = false,
    val above0below10: Boolean = false,
    val aboveMinus20below0: Boolean = false,
    val belowMinus20: Boolean = false
) : Serializable {
    companion object {
        /** 全て false の状態 */
        val allFalse = TotalReturn3Y()
    }
}
