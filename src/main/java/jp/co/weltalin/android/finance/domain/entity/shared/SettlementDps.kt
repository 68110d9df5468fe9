/*
 * A dps amount, which may be empty, paired with its settlement period.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class SettlementDps (
    val dps: BigDecimalEmptyEither,
    val settlementPeriod: DateEither,
)
