/*
 * Net profit for one settlement. Data class equals also checks the class, so it never equals a
 * SettlementSale.
 */
package jp.co.weltalin.android.finance.domain.entity.us.settlement

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class SettlementNetProfit(
    override val value: BigDecimalEmptyEither,
    override val settlementPeriod: DateEither,
    override val settlementDate: DateEither
) : SettlementValue
