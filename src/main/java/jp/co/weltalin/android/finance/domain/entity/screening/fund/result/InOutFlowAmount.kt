package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.items.Code

/** スクリーニング結果の投資信託（資金流出入設定） */
data class InOutFlowAmount(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val inOutFlowAmount: BigDecimal?
) : ScreeningResultFund
