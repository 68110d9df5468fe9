package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarRating
import jp.co.weltalin.android.finance.domain.entity.items.Code

/** スクリーニング結果の投資信託（モーニングスター評価設定） */
data class MorningStarRating(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val price: BigDecimal?,
    val morningStarRating: MorningstarRating?
) : ScreeningResultFund
