/*
 * Logs a periodic-setting click with the triple from periodicLog, then opens a trade web view on
 * the periodic-setting URL resource with the fund code and the account type key as query
 * parameters.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.net.Uri
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment

/**
 * 積立設定のクリックログを送り、積立設定画面を開く
 */
internal class PeriodicClickReference(
    private val fragment: FundRetentionFragment
) : /* fundCode: */ (FundCode, /* assetType: */ AssetType, /* index: */ Int, SecuritiesAccountType) -> Unit {

    override fun invoke(fundCode: FundCode, assetType: AssetType, index: Int, accountType: SecuritiesAccountType) {
        // The log depends only on asset type and index. The fund code and account type go only
        // into the URL.
        val (id, k, v) = fragment.periodicLog(assetType, index)
        fragment.customLogSender.logClick("", id, k, v)
        fragment.openFragment(
            FundTradeWebViewFragment.newInstance(
                Uri.parse(
                    fragment.getString(R.string.trade_url_fund_periodic_setting)
                ).buildUpon()
                    .appendQueryParameter("fundCode", fundCode.code)
                    .appendQueryParameter("accountType", "${accountType.key}")
                    .build()
            ),
            false
        )
    }
}
