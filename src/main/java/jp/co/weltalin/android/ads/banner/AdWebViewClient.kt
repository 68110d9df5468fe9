/*
 * Forwards WebView events to an optional BannerAdContainer.AdEventListener. A finished page
 * reports onLoaded, any navigation is blocked and reported through onError with its URL, and SSL
 * errors are logged and the load cancelled.
 */
package jp.co.weltalin.android.ads.banner

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.weltalin.android.ads.core.AdLogger

/**
 * [WebView]の状態イベントを取得する[WebViewClient]のラッパー
 */
class AdWebViewClient (
    private val listener : BannerAdContainer.AdEventListener?
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        this.listener?.onLoaded()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        this.listener?.onError(url)
        // Returning true stops the WebView from loading the URL itself.
        return true
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        AdLogger.error("Error occurred at WebView : $error")
        handler.cancel()
    }
}
