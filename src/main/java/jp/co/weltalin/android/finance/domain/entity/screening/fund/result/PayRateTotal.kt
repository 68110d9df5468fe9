/*
 * Screening result row for one fund, holding its price and pay rate total, both nullable
 * BigDecimal values.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal
import jp.co.weltalin.android.finance.domain.entity.items.Code

data class PayRateTotal(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val payRateTotal: BigDecimal?
) : ScreeningResultFund
