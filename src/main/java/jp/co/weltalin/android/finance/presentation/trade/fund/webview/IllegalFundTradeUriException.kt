/*
 * Thrown by the web URI wrappers' init blocks on a scheme or host mismatch.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

class IllegalFundTradeUriException: Exception()
