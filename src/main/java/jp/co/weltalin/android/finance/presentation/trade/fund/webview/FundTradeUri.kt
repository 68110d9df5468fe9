/*
 * Turns an android.net.Uri into one typed FundTradeUri subclass. parse first picks the scheme,
 * then, for https only, picks the host, and builds the matching class. The shown web subclasses
 * recheck scheme and host in their own init blocks and throw IllegalFundTradeUriException on a
 * mismatch.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

sealed class FundTradeUri {
    enum class Scheme(val scheme: String?) {
        HTTPS("https"),
        YJ_FINANCE("yjfinance"),
        UNKNOWN(null);

    }

    companion object {
        fun parse(uri: Uri): FundTradeUri {
            // This is a case-sensitive string match. A null scheme matches UNKNOWN(null) directly,
            // so "HTTPS" or a scheme-less relative URI both yield UnknownScheme.
            val scheme = (Scheme.values().find { it.scheme == uri.scheme }) ?: Scheme.UNKNOWN

            return when (scheme) {
                Scheme.HTTPS -> {
                    // Looks up the host by exact string in the same way, so a null or unlisted
                    // host gives UnknownWeb. The host matched here is the one that the shown
                    // subclasses' init blocks compare again.
                    val host = FundTradeWebUri.Host.values().find { it.hostName == uri.host } ?: FundTradeWebUri.Host.UNKNOWN
                    when (host) {
                        FundTradeWebUri.Host.YAHOO_FUND_TRADE_WEB -> YahooFundTradeWeb(uri)
                        FundTradeWebUri.Host.YAHOO_LOGIN_WEB -> YahooLoginWeb(uri)
                        FundTradeWebUri.Host.JNB_WEB -> JnbWeb(uri)
                        FundTradeWebUri.Host.JNB_TRADE_WEB -> JnbTradeWeb(uri)
                        FundTradeWebUri.Host.PAYPAY_WEB -> PayPayBankWeb(uri)
                        FundTradeWebUri.Host.PAYPAY_TRADE_WEB -> PayPayBankTradeWeb(uri)
                        FundTradeWebUri.Host.REDIRECT_FOR_YAHOO-> RedirectForYahoo(uri)
                        FundTradeWebUri.Host.REDIRECT_EXCEPT_YAHOO-> RedirectExceptYahoo(uri)
                        FundTradeWebUri.Host.FINANCE_WEB -> FinanceWeb(uri)
                        FundTradeWebUri.Host.UNKNOWN -> UnknownWeb(uri)
                    }
                }
                Scheme.YJ_FINANCE -> YahooFundTrade(uri)
                Scheme.UNKNOWN -> UnknownScheme(uri)
            }
        }
    }
}
