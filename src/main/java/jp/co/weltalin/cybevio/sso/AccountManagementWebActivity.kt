/*
 * Shows the device management page in an embedded WebView with JavaScript enabled and sends
 * navigation away from it. Links that ParsedUrl flags as needing a refresh token start the
 * refresh-token activity under request 100. onActivityResult then loads the returned service URL
 * into the same WebView, or closes the screen on cancel, failure or a null result. Other http and
 * https links open in an external app, and a load that hits an SSL error is cancelled.
 */
package jp.co.weltalin.cybevio.sso

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import jp.co.weltalin.cybevio.sdk.R
import sdk.login.core.sso.web.url.ParsedUrl
import app.presenter.CollectionUtils

/**
 * アカウント管理（Web）画面
 */
internal class AccountManagementWebActivity : FragmentActivity(R.layout.appsso_account_management_web) {

    companion object {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> {
                when (resultCode) {
                    RESULT_CANCELED -> { finish() }
                    else -> {
                        // Any result except cancel is decoded; only a success with a non-null
                        // serviceUrl reloads the WebView, and a success without one keeps the
                        // current page.
                        val result = LoginResult.fromIntent(data)
                        when {
                            result == null -> { finish() }
                            result is LoginResult.Failure -> { finish() }
                            result is LoginResult.Success -> {
                                result.serviceUrl?.let {
                                    val wv = findViewById<WebView>(R.id.appsso_webview)!!
                                    wv.loadUrl(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<WebView>(R.id.appsso_webview)!!.apply {

            // The settings below are applied after the shared configuration, so they take
            // precedence on any field both set.
            CollectionUtils.configureWebView(this, true)

            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            with(settings) {
                javaScriptEnabled = true
                loadWithOverviewMode = true // ページ全体を見渡すモードを使えるようにする
                useWideViewPort = true // 広い画面での表示にする

            }

            setInitialScale(100) // 100%の設定としてロード開始
            loadUrl("https://account.edit.weltalin.co.jp/manage_auth_device")

            // Returning true marks a URL as handled here, so the WebView does not load it itself.
            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Cancelling the handler stops the load on any certificate error instead of
                    // proceeding.
                    handler?.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return when {
                        // The refresh-token check comes first, so a matching https link is not
                        // handed to the external app.
                        ParsedUrl(url).shouldRequestRefreshToken() -> {
                            val intent = IssueRefreshTokenActivity.createIntent(applicationContext, ParsedUrl(url).serviceUrl, true, true, "login", false)
                            startActivityForResult(intent, 100)
                            true
                        }
                        url.startsWith("http:") || url.startsWith("https:") -> {
                            // アプリで対応する場合その分岐を書いてもよい
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // NEW_TASK together with MULTIPLE_TASK starts the external viewer in
                            // its own task rather than on top of this screen.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            startActivity(intent)
                            true
                        }
                        else -> super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.appsso_webview)!!.apply {
            // resumeTimers applies to every WebView in the process and restarts JavaScript timers
            // that may have been paused elsewhere.
            resumeTimers()
        }
    }
}
