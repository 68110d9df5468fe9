/*
 * Screening result row for one fund, holding a nullable BigDecimal price and a nullable Int
 * settlement frequency.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal
import jp.co.weltalin.android.finance.domain.entity.items.Code

data class SettlementFrequency(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val settlementFrequency: Int?
) : ScreeningResultFund
