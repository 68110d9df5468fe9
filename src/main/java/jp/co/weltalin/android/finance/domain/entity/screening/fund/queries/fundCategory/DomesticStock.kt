/*
 * Holds nine immutable on/off flags for a domestic stock category: size rows crossed with value,
 * blend and growth styles. All flags default to false, and a changed selection is built with the
 * data class copy.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

data class DomesticStock(
    val largeValue: Boolean = false,
    val largeBlend: Boolean = false,
    val largeGrowth: Boolean = false,
    val mediumValue: Boolean = false,
    val mediumBlend: Boolean = false,
    val mediumGrowth: Boolean = false,
    val smallValue: Boolean = false,
    val smallBlend: Boolean = false,
    val smallGrowth: Boolean = false
) : HasScreeningQueryChildren, Serializable {

    companion object {
        val none = DomesticStock()
    }

    override fun hasChildren() =
        largeValue || largeBlend || largeGrowth ||
            mediumValue || mediumBlend || mediumGrowth ||
            smallValue || smallBlend || smallGrowth

    /**
     * Computed on each read, so it is not part of equality; eight flags set with smallGrowth unset
     * still gives false.
     */
    val isAll: Boolean
        get() = largeValue && largeBlend && largeGrowth &&
            mediumValue && mediumBlend && mediumGrowth &&
            smallValue && smallBlend && smallGrowth
}
