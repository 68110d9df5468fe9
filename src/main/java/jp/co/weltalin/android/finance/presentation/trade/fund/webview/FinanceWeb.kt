/*
 * Wraps an https URI for the FINANCE_WEB host, throwing IllegalFundTradeUriException from init if
 * the scheme or host differs, and sorts its path into one known page or a fallback.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

/**
 * val uri = "https://finance.weltalin.co.jp/feature/topic/investmenttrust-app.html"
 */
data class FinanceWeb(val uri: Uri): FundTradeWebUri() {

    private val host = Host.FINANCE_WEB
    /**
     * Matches uri.path exactly, with the query excluded, so any other path or a null path becomes
     * FINANCE_NO_WHITE_LIST_PATH.
     */
    internal val path = FinanceWebPath.values().find { it.path.path == uri.path } ?: FinanceWebPath.FINANCE_NO_WHITE_LIST_PATH

    /**
     * Relies on host being declared above it, because Kotlin runs initializers in declaration
     * order.
     */
    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }
        if (uri.host != host.hostName) {
            throw IllegalFundTradeUriException()
        }
    }

    enum class FinanceWebPath(val path: Path) {
        FINANCE_MT_PATH(MtPath),
        FINANCE_NO_WHITE_LIST_PATH(Path.UnknownPath);

        object MtPath: Path {
            override val path = "/feature/topic/investmenttrust-app.html"
        }
    }
}
