/*
 * Award-history filter that wraps the Fund of the Year flags. hasChildren reports whether either
 * flag is set.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.award

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

/**
 * 受賞歴
 *
 * @property fundOfTheYear ファンド・オブ・ザ・イヤー設定値
 */
data class Award@JvmOverloads constructor(
    val fundOfTheYear: FundOfTheYear = FundOfTheYear.getDefaultValue()
) : HasScreeningQueryChildren, Serializable {
    companion object {
        private val DEFAULT = Award()
        fun getDefaultValue(): Award = DEFAULT
    }

    override fun hasChildren(): Boolean {
        // Either flag is enough; with both false, as in the default, the filter reports no
        // children.
        return fundOfTheYear.grandAward || fundOfTheYear.meritAward
    }
}
