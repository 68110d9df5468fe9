/*
 * Logs a fund click with the triple from fundLog, then opens the fund detail screen through
 * FundDetailNavigator with the fund code, the name and StockDetailType.FUND.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import app.finance.core.common.ui.fragment.fund.detail.FundDetailNavigator
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode

/**
 * ファンドのクリックログを送り、ファンド詳細画面を開く
 */
internal class FundClickReference(
    private val fragment: FundRetentionFragment
) : /* fundCode: */ (FundCode, /* fundName: */ String, /* assetType: */ AssetType, /* index: */ Int) -> Unit {

    override fun invoke(fundCode: FundCode, fundName: String, assetType: AssetType, index: Int) {
        // The log depends only on asset type and index. fundName goes only to the detail screen.
        val (id, k, v) = fragment.fundLog(assetType, index)
        fragment.customLogSender.logClick("", id, k, v)
        // Logging comes first, so the click is recorded even if openFragment throws.
        fragment.openFragment(
            FundDetailNavigator.newInstance(
                fundCode.code,
                fundName,
                StockDetailType.FUND
            ),
            false
        )
    }
}
