/*
 * Screening result row for one fund, holding a nullable price and a nullable RiskMeasureType; data
 * class equality compares all four fields.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal
import jp.co.weltalin.android.finance.domain.entity.fund.RiskMeasureType
import jp.co.weltalin.android.finance.domain.entity.items.Code

data class RiskMeasure(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val riskMeasure: RiskMeasureType?
) : ScreeningResultFund
