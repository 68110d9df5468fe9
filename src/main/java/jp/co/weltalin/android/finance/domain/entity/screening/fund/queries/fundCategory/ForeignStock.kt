/*
 * Holds eleven immutable on/off flags for a foreign stock category: broad regions alongside single
 * markets such as china, india, brazil and russia. All default to false, so an unchanged instance
 * equals none, and a new selection comes from the data class copy.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

data class ForeignStock(
    val globalExcludeJapan: Boolean = false,
    val globalIncludeJapan: Boolean = false,
    val northAmerica: Boolean = false,
    val europe: Boolean = false,
    val oceania: Boolean = false,
    val china: Boolean = false,
    val india: Boolean = false,
    val brazil: Boolean = false,
    val russia: Boolean = false,
    val emergingUnitaryState: Boolean = false,
    val emergingMultiState: Boolean = false
) : HasScreeningQueryChildren, Serializable {

    companion object {
        val none = ForeignStock()
    }

    /**
     * A single set flag, for example india, is enough to give true.
     */
    override fun hasChildren(): Boolean =
        globalExcludeJapan || globalIncludeJapan || northAmerica || europe || oceania ||
            china || india || brazil || russia || emergingUnitaryState || emergingMultiState

    /**
     * False unless all eleven flags hold.
     */
    val isAll: Boolean
        get() = globalExcludeJapan && globalIncludeJapan && northAmerica && europe && oceania &&
            china && india && brazil && russia && emergingUnitaryState && emergingMultiState
}
