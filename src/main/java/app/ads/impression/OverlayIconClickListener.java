/*
 * Reports a click on an overlay view to the view's icon listener. The view's opt-out URL is passed
 * to onIconEvent when a listener is set; otherwise the click is ignored.
 */
package app.ads.impression;

import android.view.View;

import jp.co.weltalin.android.ads.YJIIconOverlayView;
import jp.co.weltalin.android.ads.YJIIconViewListener;

public final class OverlayIconClickListener implements View.OnClickListener {
    public final YJIIconOverlayView overlayView;

    public OverlayIconClickListener(final YJIIconOverlayView yJIIconOverlayView) {
        overlayView = yJIIconOverlayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final YJIIconOverlayView this_apply = overlayView;
        // The listener and the URL are both read at click time, so changes made to the view after
        // this listener is attached are honored.
        final YJIIconViewListener yJIIconViewListener = this_apply.iconListener;
        if (yJIIconViewListener != null) {
            yJIIconViewListener.onIconEvent(this_apply.optOutUrl);
        }
    }
}
