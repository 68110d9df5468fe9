/*
 * Error callback for native ad loading on the recently browsed screen. It clears the ads from the
 * host's overlay view if there is one and returns Unit; the error itself is never read.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YdnAdErrorHandler implements Function1 {
    public YdnAdErrorHandler(RecentlyBrowsedFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        RecentlyBrowsedFragment host = this.host;
        Throwable error = (Throwable) arg;
        YjNativeAdYdnMultiDesignView multiDesignAdLayout = host.adOverlayView;
        // With no overlay view, the error is dropped and nothing changes.
        if (multiDesignAdLayout != null) {
            multiDesignAdLayout.clearAds();
        }
        return Unit.INSTANCE;
    }

    private final RecentlyBrowsedFragment host;
}
