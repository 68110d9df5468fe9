/*
 * Turns a click on an overlay view into an in-banner feedback view or an opt-out report. With
 * feedback data whose enquete list is non-empty, a new feedback view is built and handed to the
 * in-banner listener, if one is set. It is built from the view's Context, that data, the enabled
 * flag and that listener. With an empty list the opt-out URL goes to the icon listener, and
 * without feedback data nothing happens.
 */
package app.ads.impression;

import android.content.Context;
import android.view.View;

import jp.co.weltalin.android.ads.YJFeedbackInbannerListener;
import jp.co.weltalin.android.ads.YJFeedbackInbannerView;
import jp.co.weltalin.android.ads.YJIIconOverlayView;
import jp.co.weltalin.android.ads.YJIIconViewListener;
import jp.co.weltalin.android.ads.data.FeedbackData;

public final class OverlayInbannerFeedbackClickListener implements View.OnClickListener {
    public final YJIIconOverlayView overlayView;

    public OverlayInbannerFeedbackClickListener(final YJIIconOverlayView yJIIconOverlayView) {
        overlayView = yJIIconOverlayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final YJIIconOverlayView this_apply = overlayView;
        final FeedbackData feedbackData = this_apply.feedbackData;
        if (feedbackData != null) {
            // Unlike the inline in-banner path, an empty enquete list here falls back to the
            // opt-out link.
            if (!feedbackData.getEnquete().isEmpty()) {
                final YJFeedbackInbannerListener yJFeedbackInbannerListener = this_apply.feedbackInbannerListener;
                if (yJFeedbackInbannerListener != null) {
                    final Context context = this_apply.getContext();
                    final Boolean bool = this_apply.enabled;
                    // A null enabled Boolean counts as false, which also avoids unboxing a null
                    // value.
                    yJFeedbackInbannerListener.onInbannerFeedback(new YJFeedbackInbannerView(context, feedbackData, bool == null ? false : bool.booleanValue(), this_apply.feedbackInbannerListener));
                }
            } else {
                // When no icon listener is set, the opt-out case ends silently.
                final YJIIconViewListener yJIIconViewListener = this_apply.iconListener;
                if (yJIIconViewListener != null) {
                    yJIIconViewListener.onIconEvent(this_apply.optOutUrl);
                }
            }
        }
    }
}
