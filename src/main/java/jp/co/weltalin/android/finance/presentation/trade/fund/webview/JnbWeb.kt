/*
 * Wraps a fund-trade URI that must use defaultScheme and the JNB_WEB host. Otherwise the init
 * block throws IllegalFundTradeUriException.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

/**
 * 例. val uri = "https://login.japannetbank.co.jp/wctx/api/login"
 */
data class JnbWeb(val uri: Uri) : FundTradeWebUri() {
    private val host = Host.JNB_WEB

    /**
     * Compares the URI path with each entry's Path.path in declaration order; a path that matches
     * no entry gives UNKNOWN_JNB_PATH. This runs before the init block's checks.
     */
    internal val path = JnbWebPath.values().find { it.path.path == uri.path } ?: JnbWebPath.UNKNOWN_JNB_PATH

    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }
        if (uri.host != host.hostName) {
            throw IllegalFundTradeUriException()
        }
    }

    enum class JnbWebPath(val path: Path) {
        AUTHORIZATION(JnbTradeWeb.JnbTradeWebPath.Authorization),
        AUTHORIZATION_INVEST_TRANS(JnbTradeWeb.JnbTradeWebPath.AuthorizationInvestTrans),
        JNB_LOGIN(JnbTradeWeb.JnbTradeWebPath.JnbLogin),
        UNKNOWN_JNB_PATH(Path.UnknownPath);
    }
}
