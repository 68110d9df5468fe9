/*
 * Holds one Boolean screening flag, false unless set, in a Serializable value.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable

data class HedgeFund(
        val value: Boolean = false
) : Serializable {
    companion object {
        val DEFAULT = HedgeFund()
    }
}
