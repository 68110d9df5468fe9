/*
 * Logs a footer/guide click, then opens the guide URL resource in a trade web view.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.net.Uri
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment

internal class FooterGuideClickHandler(
    private val fragment: FundRetentionFragment
) : () -> Unit {

    override fun invoke() {
        fragment.customLogSender.logClick(
            "",
            "footer",
            "guide",
            "0"
        )
        // The URL is used as is, with no query parameters, unlike the buy, sell and periodic
        // handlers.
        FundTradeWebViewFragment.newInstance(
            Uri.parse(fragment.getString(R.string.trade_url_fund_guide))
        ).also { fragment.openFragment(it, false) }
    }
}
