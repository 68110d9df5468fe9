/*
 * Builds the user agent once, at construction: the platform default followed by an app marker with
 * the package name. All commas are then replaced by spaces.
 */
package jp.co.weltalin.android.finance.presentation.utils.commons.webview

import android.content.Context
import android.webkit.WebView

class UserAgent(context: Context) : IUserAgent {

    val userAgent: String
    init {
        val defaultUserAgent = try {
            WebView(context).settings.userAgentString
        } catch (e: Exception) {
            // Used when creating a WebView here throws.
            System.getProperty("http.agent")
        }
        userAgent = buildString {
            append(defaultUserAgent)
            append(" YJApp-ANDROID ${context.packageName}/2.61.0")
        }.replace(",", " ")
    }

    override val agent: String
        get() = userAgent

    companion object
}
