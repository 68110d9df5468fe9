/*
 * Logs a sell click with the triple from sellLog, then opens a trade web view on the sell URL
 * resource. It adds the fund code, the account type key and the dividend type key as query
 * parameters, in that order.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.net.Uri
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment

/**
 * 売却のクリックログを送り、売却画面を開く
 */
internal class SellClickReference(
    private val fragment: FundRetentionFragment
) : (FundCode, AssetType, Int, SecuritiesAccountType, DividendType) -> Unit {

    override fun invoke(
        fundCode: FundCode,
        assetType: AssetType,
        index: Int,
        accountType: SecuritiesAccountType,
        dividendType: DividendType
    ) {
        // Only asset type and index feed the log. The fund, account and dividend values affect the
        // URL alone.
        val (id, k, v) = fragment.sellLog(assetType, index)
        fragment.customLogSender.logClick("", id, k, v)
        // Compared with the periodic handler, this also adds dividendType. For example, account
        // key 1 and dividend key 2 make the query end in accountType=1&dividendType=2.
        fragment.openFragment(
            FundTradeWebViewFragment.newInstance(
                Uri.parse(fragment.getString(R.string.trade_url_fund_sell)).buildUpon()
                    .appendQueryParameter("fundCode", fundCode.code)
                    .appendQueryParameter("accountType", "${accountType.key}")
                    .appendQueryParameter("dividendType", "${dividendType.key}")
                    .build()
            ),
            false
        )
    }
}
