/*
 * Screening result row holding a price, a Suspension division and a suspension-for-sell amount,
 * each nullable; division and amount are not checked against each other.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal
import jp.co.weltalin.android.finance.domain.entity.fund.Suspension
import jp.co.weltalin.android.finance.domain.entity.items.Code

data class SuspensionForSell(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val suspensionDivision: Suspension?,
    val suspensionForSell: BigDecimal?
) : ScreeningResultFund
