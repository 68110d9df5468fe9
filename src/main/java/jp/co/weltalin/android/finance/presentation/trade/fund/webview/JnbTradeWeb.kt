/*
 * Holds an https URI for the JNB_TRADE_WEB host and throws IllegalFundTradeUriException from init
 * otherwise. It classifies the path into one of three known endpoints or a fallback.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

/**
 * 例. val uri = "https://api.japannetbank.co.jp/wctx/api/oauth/authorize?..."
 */
data class JnbTradeWeb(val uri: Uri) : FundTradeWebUri() {
    private val host = Host.JNB_TRADE_WEB
    /**
     * Compares uri.path exactly, and the query is not part of the path: ".../oauth/authorize?x=1"
     * gives TRADE_AUTHORIZATION, while a trailing slash gives TRADE_UNKNOWN_JNB_PATH.
     */
    internal val path = JnbTradeWebPath.values().find { it.path.path == uri.path } ?: JnbTradeWebPath.TRADE_UNKNOWN_JNB_PATH

    /**
     * Needs host declared above it, since Kotlin initializes in declaration order.
     */
    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }
        if (uri.host != host.hostName) {
            throw IllegalFundTradeUriException()
        }
    }

    enum class JnbTradeWebPath(val path: Path) {
        TRADE_AUTHORIZATION(Authorization),
        TRADE_AUTHORIZATION_INVEST_TRANS(AuthorizationInvestTrans),
        TRADE_JNB_LOGIN(JnbLogin),
        TRADE_UNKNOWN_JNB_PATH(Path.UnknownPath);

        object Authorization: Path {
            override val path = "/wctx/api/oauth/authorize"
        }

        object AuthorizationInvestTrans: Path {
            override val path = "/wctx/api/b/v1/investtrans/authentication"
        }

        object JnbLogin: Path {
            override val path = "/wctx/api/login"
        }
    }
}
