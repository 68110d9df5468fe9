/*
 * Success callback for the overlay native ad on the recent board screen. It renders the response
 * data into the fragment's overlay ad view and starts measurement on that view. A null view means
 * the response is dropped. Its failure counterpart, AdErrorHandler, hides the same view. Unit is
 * returned.
 */
package app.ui.listeners;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayAdLoadHandler implements Function1 {
    public final RecentBbsFragment owner;

    public OverlayAdLoadHandler(RecentBbsFragment recentBbsFragment) {
        this.owner = recentBbsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RecentBbsFragment owner = this.owner;
        GetYjNativeAdData.Response response = (GetYjNativeAdData.Response) obj;
        YjNativeAdYdnMultiDesignOverlayView overlayAdView = owner.overlayAdView;
        if (overlayAdView != null) {
            overlayAdView.renderAd(response.getData());
            // Ad data is read back from the view, so this call must follow renderAd.
            YJOmsdk.startMeasurement(owner.overlayAdView.getAdData(), owner.overlayAdView);
        }
        return Unit.INSTANCE;
    }
}
