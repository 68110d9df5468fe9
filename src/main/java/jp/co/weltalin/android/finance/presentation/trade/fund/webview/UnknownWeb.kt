/*
 * Wraps an https URI with an unlisted or null host and has no init check.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

data class UnknownWeb(val uri: Uri): FundTradeWebUri() {
    private val host = Host.UNKNOWN
}
