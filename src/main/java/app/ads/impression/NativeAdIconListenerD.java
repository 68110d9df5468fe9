/*
 * Sends the URL of each icon event to the builder's onLinkClicked callback, provided it is not
 * null. The builder is held from construction onward.
 */
package app.ads.impression;

import jp.co.weltalin.android.ads.YJIIconViewListener;
import jp.co.weltalin.android.ads.YJNativeAdView;

public final class NativeAdIconListenerD implements YJIIconViewListener {
    public final YJNativeAdView.Builder builder;

    public NativeAdIconListenerD(final YJNativeAdView.Builder yJNativeAdViewBuilder) {
        builder = yJNativeAdViewBuilder;
    }

    @Override // jp.co.weltalin.android.ads.YJIIconViewListener
    public final void onIconEvent(final String url) {
        final YJNativeAdView.Builder this$0 = builder;
        // The null check keeps onLinkClicked from receiving a missing URL; in that case nothing
        // happens.
        if (url != null) {
            this$0.onLinkClicked.invoke(url);
        }
    }
}
