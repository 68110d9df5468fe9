/*
 * One fund screening result that adds a price and a three-year total return to the fund's code and
 * name, either figure possibly null.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.items.Code

data class TotalReturn3Y(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val totalReturn3Y: BigDecimal?
) : ScreeningResultFund
