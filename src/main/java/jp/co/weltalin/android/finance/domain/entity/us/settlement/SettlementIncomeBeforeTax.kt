/*
 * Income before tax for one settlement. As a SettlementValue, it can be read alongside the other
 * settlement figures.
 */
package jp.co.weltalin.android.finance.domain.entity.us.settlement

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class SettlementIncomeBeforeTax(
    override val value: BigDecimalEmptyEither,
    override val settlementPeriod: DateEither,
    override val settlementDate: DateEither
) : SettlementValue
