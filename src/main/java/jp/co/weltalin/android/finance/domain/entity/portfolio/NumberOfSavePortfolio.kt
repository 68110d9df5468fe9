/*
 * Holds one Int count, and no range check is applied to it.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

data class NumberOfSavePortfolio (
    val value: Int
)
