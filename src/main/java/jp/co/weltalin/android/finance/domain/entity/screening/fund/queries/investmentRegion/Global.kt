/*
 * Pairs the exclude-Japan and include-Japan flags into one serializable value, both false by
 * default.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion

import java.io.Serializable

import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

data class Global(
    val globalExcludeJapan: GlobalExcludeJapan = GlobalExcludeJapan.DEFAULT,
    val globalIncludeJapan: GlobalIncludeJapan = GlobalIncludeJapan.DEFAULT
) : HasScreeningQueryChildren, Serializable {

    /**
     * True when either flag is set, so DEFAULT reports no children.
     */
    override fun hasChildren(): Boolean =
        globalExcludeJapan.value || globalIncludeJapan.value

    /**
     * Needs both flags set; either one alone, or neither, gives false.
     */
    fun isBothIncluded(): Boolean =
        globalExcludeJapan.value && globalIncludeJapan.value

    companion object {
        val DEFAULT = Global()
    }
}
