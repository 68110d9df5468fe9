/*
 * Values for SuspensionForSell; its default UNSPECIFIED means no choice.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.suspensionForSell

enum class SuspensionForSellType {
    CHARGE,
    NO_CHARGE,
    UNSPECIFIED
}
