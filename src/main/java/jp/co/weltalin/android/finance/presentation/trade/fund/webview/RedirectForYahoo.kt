/*
 * Holds an https URI for the REDIRECT_FOR_YAHOO host and throws IllegalFundTradeUriException from
 * init otherwise. Unlike the bank wrappers, it does not classify the path.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

data class RedirectForYahoo(val uri: Uri): FundTradeWebUri() {
    private val host = Host.REDIRECT_FOR_YAHOO

    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }
        if (uri.host != host.hostName) {
            throw IllegalFundTradeUriException()
        }
    }
}
