package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import jp.co.weltalin.android.finance.domain.entity.items.Code

/** スクリーニング結果の投資信託（委託会社設定） */
data class AssetManagementCompanyName(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val assetManagementCompanyName: String?
) : ScreeningResultFund
