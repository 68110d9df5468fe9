/*
 * Keeps an inline view's touch area in step with its layout. Each layout change calls
 * expandTouchArea on the view given at construction, and the eight bound coordinates passed in are
 * ignored.
 */
package app.ads.impression;

import android.view.View;

import jp.co.weltalin.android.ads.YJIIconInlineView;

public final class InlineLayoutChangeListener implements View.OnLayoutChangeListener {
    public final YJIIconInlineView inlineView;

    public InlineLayoutChangeListener(final YJIIconInlineView yJIIconInlineView) {
        inlineView = yJIIconInlineView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(
        final View view, final int i, final int i2,
        final int i3, final int i4, final int i5, final int i6, final int i7, final int i8
    ) {
        final YJIIconInlineView this_apply = inlineView;
        this_apply.expandTouchArea();
    }
}
