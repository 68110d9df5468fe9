/*
 * Declares FundTradeWebViewPresenter with no constructor parameters, properties or methods.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

class FundTradeWebViewPresenter
