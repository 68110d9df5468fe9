/*
 * Single commodity-category flag, false by default. getDefaultValue returns one shared instance.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable

/**
 * コモディティ
 *
 * @property value 設定値
 */
data class Commodity@JvmOverloads constructor(
    val value: Boolean = false
) : Serializable {
    companion object {
        private val DEFAULT = Commodity()
        fun getDefaultValue(): Commodity = DEFAULT
    }
}
