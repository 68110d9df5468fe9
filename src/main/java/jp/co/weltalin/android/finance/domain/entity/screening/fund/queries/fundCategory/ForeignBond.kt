/*
 * Holds eleven immutable on/off flags for a foreign bond category: regions alongside bond kinds
 * such as short term, high yield, inflation linked and convertible. Every flag defaults to false,
 * and both derived checks read the same eleven fields.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

data class ForeignBond(
    val globalExcludeJapan: Boolean = false,
    val globalIncludeJapan: Boolean = false,
    val northAmerica: Boolean = false,
    val europe: Boolean = false,
    val oceania: Boolean = false,
    val emergingUnitaryState: Boolean = false,
    val emergingMultiState: Boolean = false,
    val shortTerm: Boolean = false,
    val highYield: Boolean = false,
    val inflationLinked: Boolean = false,
    val convertible: Boolean = false
) : HasScreeningQueryChildren, Serializable {

    companion object {
        /**
         * Any instance with nothing selected equals this one, because data class equality compares
         * the eleven constructor flags.
         */
        val none = ForeignBond()
    }

    override fun hasChildren() =
        globalExcludeJapan || globalIncludeJapan || northAmerica || europe || oceania || emergingUnitaryState ||
            emergingMultiState || shortTerm || highYield || inflationLinked || convertible

    /**
     * Needs every flag set, whereas hasChildren above needs only one.
     */
    val isAll: Boolean
        get() = globalExcludeJapan && globalIncludeJapan && northAmerica && europe && oceania && emergingUnitaryState &&
            emergingMultiState && shortTerm && highYield && inflationLinked && convertible
}
