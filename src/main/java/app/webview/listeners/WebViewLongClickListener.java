/*
 * Consumes every long press by returning true; the constructor ignores its web view argument.
 */
package app.webview.listeners;

import android.view.View;

import jp.co.weltalin.android.ads.sharedlib.adcomponent.AdSdkWebView;

public class WebViewLongClickListener implements View.OnLongClickListener {

    public WebViewLongClickListener(AdSdkWebView webView) {
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
