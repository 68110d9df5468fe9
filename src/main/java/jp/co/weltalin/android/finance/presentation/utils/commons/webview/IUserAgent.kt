package jp.co.weltalin.android.finance.presentation.utils.commons.webview

/**
 * The user agent the app's web views send; UserAgent implements it.
 */
interface IUserAgent {
    val agent: String
}
