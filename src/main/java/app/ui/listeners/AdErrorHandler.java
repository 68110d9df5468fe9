/*
 * Error callback for the overlay ad load. When it fires, the owning fragment's overlay ad view is
 * hidden with GONE, so it takes no layout space. A null view means nothing happens. Unit is
 * returned, as Function1 requires.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdErrorHandler implements Function1 {
    public final RecentBbsFragment owner;

    public AdErrorHandler(RecentBbsFragment recentBbsFragment) {
        this.owner = recentBbsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RecentBbsFragment owner = this.owner;
        Throwable th = (Throwable) obj;
        YjNativeAdYdnMultiDesignView overlayAdView = owner.overlayAdView;
        if (overlayAdView != null) {
            overlayAdView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
