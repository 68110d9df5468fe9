/*
 * Accepts only Uris with defaultScheme's scheme and the login host, and throws
 * IllegalFundTradeUriException otherwise. Unlike the trade Uri classes, it never inspects the
 * path.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

/**
 * ログインのWeb Uri
 */
internal data class YahooLoginWeb(
    val uri: Uri
) : FundTradeWebUri() {
    val host: FundTradeWebUri.Host = FundTradeWebUri.Host.YAHOO_LOGIN_WEB

    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }

        if (uri.host != "login.example") {
            throw IllegalFundTradeUriException()
        }
    }
}
