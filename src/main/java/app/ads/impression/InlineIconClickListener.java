/*
 * Reports a click on an inline view to the view's icon listener. The view's opt-out URL is passed
 * to onIconEvent when a listener is set; otherwise the click is dropped.
 */
package app.ads.impression;

import android.view.View;

import jp.co.weltalin.android.ads.YJIIconInlineView;
import jp.co.weltalin.android.ads.YJIIconViewListener;

public final class InlineIconClickListener implements View.OnClickListener {
    public final YJIIconInlineView inlineView;

    public InlineIconClickListener(final YJIIconInlineView yJIIconInlineView) {
        inlineView = yJIIconInlineView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final YJIIconInlineView this_apply = inlineView;
        // The listener and the URL are both read at click time, so changes made to the view after
        // this listener is attached take effect.
        final YJIIconViewListener yJIIconViewListener = this_apply.iIconViewListener;
        if (yJIIconViewListener != null) {
            yJIIconViewListener.onIconEvent(this_apply.optoutUrl);
        }
    }
}
