/*
 * Base for https-only URI wrappers. Each Host value ties a host string to one subclass in
 * FundTradeUri.parse, and subclasses compare uri.scheme against defaultScheme.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

sealed class FundTradeWebUri: FundTradeUri() {
    protected val defaultScheme = FundTradeUri.Scheme.HTTPS

    enum class Host(val hostName: String?) {
        YAHOO_FUND_TRADE_WEB("trade.example"),
        YAHOO_LOGIN_WEB("login.example"),
        JNB_WEB("login.japannetbank.co.jp"),
        JNB_TRADE_WEB("api.japannetbank.co.jp"),
        PAYPAY_WEB("login.paypay-bank.co.jp"),
        PAYPAY_TRADE_WEB("api.paypay-bank.co.jp"),
        REDIRECT_FOR_YAHOO("rdr.weltalin.co.jp"),
        REDIRECT_EXCEPT_YAHOO("rdr.yahoo.jp"),
        FINANCE_WEB("finance.weltalin.co.jp"), // Yahoo ファイナンス
        /**
         * Its null host name means a URI without any host matches this entry.
         */
        UNKNOWN(null);
        companion object
    }
}
