/*
 * Operation profit for one settlement. Its fields match the other SettlementValue classes, but its
 * type keeps it distinct.
 */
package jp.co.weltalin.android.finance.domain.entity.us.settlement

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class SettlementOperationProfit(
    override val value: BigDecimalEmptyEither,
    override val settlementPeriod: DateEither,
    override val settlementDate: DateEither
) : SettlementValue
