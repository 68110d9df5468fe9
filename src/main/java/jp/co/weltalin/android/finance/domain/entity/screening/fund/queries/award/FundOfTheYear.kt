/*
 * Two award checkboxes for the Fund of the Year filter, both off by default. One shared instance
 * serves as the default.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.award

import java.io.Serializable

/**
 * ファンド・オブ・ザ・イヤーの設定値
 *
 * @property grandAward グランプリ
 * @property meritAward 優秀ファンド賞
 */
data class FundOfTheYear@JvmOverloads constructor(
    val grandAward: Boolean = false,
    val meritAward: Boolean = false
): Serializable {
    companion object {
        private val DEFAULT = FundOfTheYear()
        fun getDefaultValue(): FundOfTheYear = DEFAULT
    }
}
