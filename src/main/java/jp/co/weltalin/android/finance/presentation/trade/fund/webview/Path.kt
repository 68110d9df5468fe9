/*
 * Gives each endpoint object a nullable path string, and UnknownPath's null serves as the
 * fallback.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

interface Path {
    val path: String?

    object UnknownPath: Path {
        override val path: String? = null
    }
}
