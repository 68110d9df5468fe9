/*
 * Like BeatingRedrawListener, this redraws a BeatingView on each animator update, but it also
 * requires the animator passed in to be non-null.
 */
package app.reveal.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;
import kotlin.jvm.internal.Intrinsics;

public final class BeatingViewRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final BeatingView view;

    public BeatingViewRedrawListener(BeatingView beatingView) {
        this.view = beatingView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BeatingView beatingView = this.view;
        Interpolator interpolator = BeatingView.animInterpolator;
        // Either check throws before invalidate runs, so a null view or a null animator means no
        // redraw.
        Intrinsics.checkNotNullParameter(beatingView, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        beatingView.invalidate();
    }
}
