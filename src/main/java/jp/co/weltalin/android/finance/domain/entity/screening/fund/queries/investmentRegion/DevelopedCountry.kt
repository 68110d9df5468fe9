/*
 * Holds one serializable boolean flag for developed countries, false unless set.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion

import java.io.Serializable

data class DevelopedCountry(
    val value: Boolean = false
) : Serializable {

    companion object {
        val DEFAULT = DevelopedCountry()
    }
}
