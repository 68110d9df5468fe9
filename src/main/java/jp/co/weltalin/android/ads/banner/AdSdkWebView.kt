/*
 * Builds an ad-display WebView. On construction it resumes WebView timers when the shared
 * TimerState flag says they are paused, then enables JavaScript, blocks focus and long-press,
 * scales content to screen density, accepts third-party cookies, forbids file access, enables Safe
 * Browsing on Android O and later, and disables caching.
 */
package jp.co.weltalin.android.ads.banner

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * 広告表示用の[WebView]のラッパー
 */
open class AdSdkWebView(context: Context): WebView(context) {

    companion object {
        const val NO_FLAGS = 0
    }

    init {
        TimerState.run {
            // Locking the TimerState class makes the flag check and resume one step against other
            // code locking that class.
            synchronized(TimerState::class.java) {
                // resumeTimers is this WebView's method, and the flag is not cleared here.
                if (timersPaused) {
                    resumeTimers()
                }
            }
        }

        with(settings) {
            javaScriptEnabled = true
        }
        isFocusable = false
        setOnLongClickListener { true }
        with (DisplayMetrics()) {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .getMetrics(this)
            // Density 2.75, for example, gives an initial scale of 275 percent.
            val scaleAsPer = (density * 100).toInt()
            setInitialScale(scaleAsPer)
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        settings.allowFileAccess = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true)
        }

        settings.cacheMode = WebSettings.LOAD_NO_CACHE

    }

}
