/*
 * Screening result row for one fund, holding its price and recent dividend, both nullable
 * BigDecimal values.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal
import jp.co.weltalin.android.finance.domain.entity.items.Code

data class RecentDividend(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val recentDividend: BigDecimal?
) : ScreeningResultFund
