/*
 * Sends the landing-page URL of the builder's native ad data to onLinkClicked when the title is
 * clicked. A null URL makes the click do nothing.
 */
package app.ads.impression;

import android.view.View;

import jp.co.weltalin.android.ads.YJNativeAdView;

public final class NativeAdTitleClickListener implements View.OnClickListener {
    public final YJNativeAdView.Builder builder;

    public NativeAdTitleClickListener(final YJNativeAdView.Builder yJNativeAdViewBuilder) {
        builder = yJNativeAdViewBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final YJNativeAdView.Builder this$0 = builder;
        // The URL is looked up on each click instead of being cached when the listener is built.
        String clickUrl = this$0.nativeAdData.getLpUrl();
        if (clickUrl != null) {
            this$0.onLinkClicked.invoke(clickUrl);
        }
    }
}
