/*
 * A WebView screen that loads the URL passed through createIntent with JavaScript on, and sends
 * back presses through the page history before leaving.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import jp.co.weltalin.android.appnativeemg.R

class EmgWebViewActivity : FragmentActivity() {
    companion object {
        private const val BUNDLE_URL = "BUNDLE_URL"

        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, EmgWebViewActivity::class.java).apply {
                putExtra(BUNDLE_URL, url)
            }
        }
    }

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emg_web_view)
        // createIntent stores the URL under BUNDLE_URL; an intent without it makes url null, and
        // url!! below then throws.
        val url = intent.getStringExtra(BUNDLE_URL)
        webView = findViewById<WebView>(R.id.webView)!!.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // resumeTimers acts on every WebView in the process, restarting JavaScript timers that
            // may have been paused elsewhere.
            resumeTimers()
        }
        webView.loadUrl(url!!)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = if (keyCode == KeyEvent.KEYCODE_BACK) {
        // WebViewでの back へもフックする
        if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    } else {
        super.onKeyUp(keyCode, event)
    }
}
