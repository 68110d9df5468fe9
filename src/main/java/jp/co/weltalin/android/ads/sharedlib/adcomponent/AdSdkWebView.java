/*
 * Configures a WebView for ad display at construction time: each constructor calls initWebView,
 * which first waits on the TimerState class lock, then turns on JavaScript, removes focus,
 * installs a long-click listener, scales the initial zoom to the screen density, accepts
 * third-party cookies, blocks file access, enables Safe Browsing where the platform supports it
 * and disables the cache.
 */
package jp.co.weltalin.android.ads.sharedlib.adcomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import jp.co.weltalin.android.ads.sharedlib.util.DeviceInfo;
import jp.co.weltalin.android.ads.banner.TimerState;

import app.webview.listeners.WebViewLongClickListener;

/**
 * WebViewに対する共通処理を集約したクラス
 */
public class AdSdkWebView extends WebView {

    /**
     * All three constructors pass through to WebView and then apply the same settings, so views
     * inflated from layout XML and views created in code end up configured alike.
     */
    public AdSdkWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public AdSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public AdSdkWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView(context);
    }

    /**
     * The empty synchronized block first waits for any thread holding the TimerState
     * class lock to release it; nothing runs inside it.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebView(final Context context) {
        // TimerStateのロックを取得して同期する
        synchronized (TimerState.class) {}

        // JavaScriptのON
        getSettings().setJavaScriptEnabled(true);

        // WebViewはフォーカスを持たない
        setFocusable(false);
        // The listener is given this view itself.
        setOnLongClickListener(new WebViewLongClickListener(this));

        // 初期表示の倍率
        setInitialScale(context);

        // WebViewのサードパーティcookie受け入れ設定
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        // ローカルファイルにアクセスさせない
        getSettings().setAllowFileAccess(false);

        // Safe Browsingを有効化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setSafeBrowsingEnabled exists only from API 26 (Build.VERSION_CODES.O) onward, hence
            // the version guard around it.
            getSettings().setSafeBrowsingEnabled(true);
        }

        // キャッシュはなし
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 初期表示の倍率設定
     */
    private void setInitialScale(Context context) {
        // Example: a density of 1.5 gives 150, so content starts at 150 percent; the int cast
        // truncates, so 2.625 gives 262.
        final int percent = (int) (100.0f * DeviceInfo.getDensity(context));
        // This calls WebView's int overload, not the private Context overload it sits in.
        setInitialScale(percent);
    }
}
