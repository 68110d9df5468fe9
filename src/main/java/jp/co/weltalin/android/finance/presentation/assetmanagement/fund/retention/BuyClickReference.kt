/*
 * Logs a buy click with the triple from buyLog, then opens a trade web view on the buy URL
 * resource with the fund code added as a query parameter.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.net.Uri
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment

/**
 * 購入のクリックログを送り、購入画面を開く
 */
internal class BuyClickReference(
    private val fragment: FundRetentionFragment
) : /* fundCode: */ (FundCode, /* assetType: */ AssetType, /* index: */ Int) -> Unit {

    override fun invoke(fundCode: FundCode, assetType: AssetType, index: Int) {
        val (id, k, v) = fragment.buyLog(assetType, index)
        fragment.customLogSender.logClick("", id, k, v)
        // appendQueryParameter percent-encodes the code and appends it after any query already
        // present in the resource URL.
        fragment.openFragment(
            FundTradeWebViewFragment.newInstance(
                Uri.parse(fragment.getString(R.string.trade_url_fund_buy)).buildUpon()
                    .appendQueryParameter("fundCode", fundCode.code)
                    .build()
            ),
            false
        )
    }
}
