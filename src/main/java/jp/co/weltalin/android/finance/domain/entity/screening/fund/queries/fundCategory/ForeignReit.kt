/*
 * Holds three immutable on/off flags for a foreign REIT category, all false by default.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

data class ForeignReit(
    val globalExcludeJapan: Boolean = false,
    val globalIncludeJapan: Boolean = false,
    val specificArea: Boolean = false
) : HasScreeningQueryChildren, Serializable {

    companion object {
        val none = ForeignReit()
    }

    override fun hasChildren() = globalExcludeJapan || globalIncludeJapan || specificArea

    /**
     * With all three true, both checks give true; with none set, both give false.
     */
    val isAll: Boolean
        get() = globalExcludeJapan && globalIncludeJapan && specificArea
}
