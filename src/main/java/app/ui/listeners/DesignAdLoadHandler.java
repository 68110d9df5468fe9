/*
 * Success callback for a native ad request on the thread list. It renders the response data into
 * the fragment's overlay view and starts measurement on that view. When the overlay view is null,
 * the response is dropped and nothing is measured. Unit is returned, as Function1 requires.
 */
package app.ui.listeners;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DesignAdLoadHandler implements Function1 {
    public final TopicFragment owner;

    public DesignAdLoadHandler(TopicFragment bbsThreadListFragment) {
        this.owner = bbsThreadListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TopicFragment owner = this.owner;
        GetYjNativeAdData.Response response = (GetYjNativeAdData.Response) obj;
        YjNativeAdYdnMultiDesignOverlayView overlayView = owner.overlayView;
        if (overlayView != null) {
            overlayView.renderAd(response.getData());
            // The ad data comes back from the view, so this must run after renderAd.
            YJOmsdk.startMeasurement(owner.overlayView.getAdData(), owner.overlayView);
        }
        return Unit.INSTANCE;
    }
}
