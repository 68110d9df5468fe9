/*
 * Single domestic-REIT flag, false by default, with one shared default instance returned by
 * getDefaultValue. Unlike the grouped categories, it has no hasChildren.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable

/**
 * 国内REIT
 *
 * @property value 設定値
 */
data class DomesticReit@JvmOverloads  constructor(
    val value: Boolean = false
) : Serializable {
    companion object {
        private val DEFAULT = DomesticReit()
        fun getDefaultValue(): DomesticReit = DEFAULT
    }
}
