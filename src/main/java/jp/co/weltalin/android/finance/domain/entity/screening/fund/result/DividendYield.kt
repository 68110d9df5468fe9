package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.items.Code

/** スクリーニング結果の投資信託（分配利回り設定） */
data class DividendYield(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val dividendYield: BigDecimal?
) : ScreeningResultFund
