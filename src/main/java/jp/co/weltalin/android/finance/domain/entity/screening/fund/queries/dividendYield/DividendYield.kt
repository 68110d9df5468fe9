/*
 * Dividend-yield filter holding a single threshold choice that defaults to UNSPECIFIED.
 * getDefaultValue returns one shared instance equal to DividendYield().
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.dividendYield

import java.io.Serializable

/**
 * 分配金利回り
 */
data class DividendYield (
    val dividendYieldType: DividendYieldType = DividendYieldType.UNSPECIFIED
) : Serializable {
    companion object {
        private val DEFAULT = DividendYield(DividendYieldType.UNSPECIFIED)
        fun getDefaultValue(): DividendYield = DEFAULT
    }
}
