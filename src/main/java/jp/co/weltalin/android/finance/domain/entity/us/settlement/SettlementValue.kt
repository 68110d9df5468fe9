/*
 * Common shape of the settlement figures, so callers can treat sale, operation profit, income and
 * net profit alike.
 */
package jp.co.weltalin.android.finance.domain.entity.us.settlement

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

interface SettlementValue {
    val value: BigDecimalEmptyEither
    val settlementPeriod: DateEither
    val settlementDate: DateEither
}
