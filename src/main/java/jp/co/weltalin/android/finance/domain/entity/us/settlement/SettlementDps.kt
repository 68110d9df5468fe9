/*
 * Pairs a dps amount with its settlement period. Unlike SettlementValue implementers, it has no
 * settlementDate.
 */
package jp.co.weltalin.android.finance.domain.entity.us.settlement

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class SettlementDps(
    val dps: BigDecimalEmptyEither,
    val settlementPeriod: DateEither
)
