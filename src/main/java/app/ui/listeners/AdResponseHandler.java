/*
 * Receives a native ad response for the recently browsed screen. It draws the ad into the host's
 * overlay view, starts viewability measurement on that same view, and returns Unit.
 */
package app.ui.listeners;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdResponseHandler implements Function1 {
    public AdResponseHandler(RecentlyBrowsedFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object response) {
        RecentlyBrowsedFragment host = this.host;
        GetYjNativeAdData.Response ad = (GetYjNativeAdData.Response) response;
        YjNativeAdYdnMultiDesignOverlayView multiDesignAdLayout = host.adOverlayView;
        // Without an overlay view the ad is dropped, so neither rendering nor measurement happens.
        if (multiDesignAdLayout != null) {
            multiDesignAdLayout.renderAd(ad.getData());
            // Measurement starts after renderAd, and it re-reads the host field rather than using
            // the local copy.
            YJOmsdk.startMeasurement(ad.getData(), host.adOverlayView);
        }
        return Unit.INSTANCE;
    }

    private final RecentlyBrowsedFragment host;
}
