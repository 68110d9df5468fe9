/*
 * On error, clears the ads of the topic fragment's overlay ad view when one exists; the throwable
 * is not read, and Unit is always returned.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdReleaseAction implements Function1 {
    public final TopicFragment fragment;

    public NativeAdReleaseAction(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TopicFragment fragment = this.fragment;
        Throwable th = (Throwable) obj;
        YjNativeAdYdnMultiDesignView yjNativeAdYdnMultiDesignView = fragment.overlayView;
        // A missing overlay view makes the call a no-op.
        if (yjNativeAdYdnMultiDesignView != null) {
            yjNativeAdYdnMultiDesignView.clearAds();
        }
        return Unit.INSTANCE;
    }
}
