/*
 * Holds three independent Boolean year-range flags, all false by default, so several can be set
 * together.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable

data class TargetYear(
        val below2020: Boolean = false,
        val above2021below2030: Boolean = false,
        val above2031: Boolean = false
) : Serializable {
    companion object {
        val DEFAULT = TargetYear()
    }
}
