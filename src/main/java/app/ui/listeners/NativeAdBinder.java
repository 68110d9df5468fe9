/*
 * RxJava BiConsumer that takes an ad client and an ad view and pulls the next native ad if one is
 * pending. It stores that ad on the BbsTopFragment as adData02 and, when a view is given, binds
 * the ad to the view and starts YJOmsdk measurement on it.
 */
package app.ui.listeners;

import jp.co.weltalin.android.ads.YJNativeAdClient;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView;
import io.reactivex.rxjava3.functions.BiConsumer;

public final class NativeAdBinder implements BiConsumer {
    public final BbsTopFragment fragment;

    public NativeAdBinder(final BbsTopFragment bbsTopFragment) {
        this.fragment = bbsTopFragment;
    }

    @Override
    public final void accept(final Object obj, final Object obj2) {
        final BbsTopFragment bbsTopFragment = this.fragment;
        final YJNativeAdClient yJNativeAdClient = (YJNativeAdClient) obj;
        // The second argument is cast to the normal view type. A null view still gets the ad
        // stored, but binding and measurement are skipped.
        final AbstractYjNativeAdYdnView adView = (YjNativeAdYdnNormalView) obj2;
        // With no ad pending, nothing changes and the previous adData02 is kept.
        if (yJNativeAdClient.hasNextAd()) {
            YJNativeAdData nextAd = yJNativeAdClient.nextAd();
            bbsTopFragment.adData02 = nextAd;
            if (adView != null) {
                adView.onChanged(nextAd);
                YJOmsdk.startMeasurement(bbsTopFragment.adData02, adView);
            }
        }
    }
}
