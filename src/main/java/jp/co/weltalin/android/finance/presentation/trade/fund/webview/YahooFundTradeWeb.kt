/*
 * Validates a web Uri for fund trading. Its scheme must equal defaultScheme's scheme and its host
 * must match exactly, or construction throws IllegalFundTradeUriException. The path then maps to
 * PROSPECTUS, or to UNKNOWN_YAHOO_FUND_TRADE_WEB_PATH when no entry matches it exactly.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

/**
 * YahooFundTradeのWeb Uri
 */
internal data class YahooFundTradeWeb(
    val uri: Uri
) : FundTradeWebUri() {
    val host: FundTradeWebUri.Host = FundTradeWebUri.Host.YAHOO_FUND_TRADE_WEB

    val path: YahooFundTradeWebPath

    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }

        // The host comparison is plain string equality, so any other host, including a subdomain,
        // is rejected.
        if (uri.host != "trade.example") {
            throw IllegalFundTradeUriException()
        }

        path = YahooFundTradeWebPath.values().firstOrNull {
            it.path.path == uri.path
        } ?: YahooFundTradeWebPath.UNKNOWN_YAHOO_FUND_TRADE_WEB_PATH
    }

    internal enum class YahooFundTradeWebPath(val path: Path) {
        /**
         * 目論見書
         */
        PROSPECTUS(Prospectus),

        /**
         * 未知のパス
         */
        UNKNOWN_YAHOO_FUND_TRADE_WEB_PATH(Path.UnknownPath);

        internal object Prospectus : Path {
            override val path: String
                get() = PATH
            private const val PATH: String = "/prospectus/pdf"
        }
    }
}
