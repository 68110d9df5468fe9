/*
 * Swallows long presses: onLongClick does nothing and returns true, which tells Android the press
 * was handled. One shared INSTANCE serves every view.
 */
package app.banner.listeners;

import android.view.View;

import jp.co.weltalin.android.ads.banner.AdSdkWebView;

public final class BannerLongClickListener implements View.OnLongClickListener {

    public static final BannerLongClickListener INSTANCE = new BannerLongClickListener();

    @Override
    public final boolean onLongClick(View v) {
        int i = AdSdkWebView.NO_FLAGS;
        return true;
    }
}
