/*
 * Fills a native ad slot on the bulletin board top screen when an ad client and its view arrive
 * together. If the client has another ad, that ad is stored in the fragment's adData01 field. When
 * a view is present, it is updated with the ad and measurement starts on it.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.BiConsumer;
import jp.co.weltalin.android.ads.YJNativeAdClient;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView;

public final class NativeAdLoadCallback implements BiConsumer {
    public final BbsTopFragment fragment;

    public NativeAdLoadCallback(BbsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object nativeAdClient, Object nativeAdView) {
        YJNativeAdClient yjNativeAdClient = (YJNativeAdClient)nativeAdClient;
        // The view is cast to the normal view subclass, so a view of any other type throws
        // ClassCastException here.
        AbstractYjNativeAdYdnView view = (YjNativeAdYdnNormalView)nativeAdView;
        if(yjNativeAdClient.hasNextAd()) {
            YJNativeAdData ydnNative = yjNativeAdClient.nextAd();
            // The ad is stored before the view check, so a null view does not keep the fragment
            // from holding it.
            this.fragment.adData01 = ydnNative;
            if(view != null) {
                view.onChanged(ydnNative);
                YJOmsdk.startMeasurement(this.fragment.adData01, view);
            }
        }
    }
}
