package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import jp.co.weltalin.android.finance.domain.entity.items.Code

/** スクリーニング結果の投資信託（受賞歴設定） */
data class FundAward(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val fundAWardType: FundAwardType?,
    val fundOfTheYearAwardYear: String?
) : ScreeningResultFund
