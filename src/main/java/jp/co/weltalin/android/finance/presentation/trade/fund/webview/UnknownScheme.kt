/*
 * Wraps a URI whose scheme, even a null one, matched no known Scheme, and checks nothing.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

data class UnknownScheme(val uri: Uri): FundTradeUri()
