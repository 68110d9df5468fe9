/*
 * Redraws a BeatingView on every frame of the animator it is attached to; it never reads the
 * animated value.
 */
package app.reveal.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;
import kotlin.jvm.internal.Intrinsics;

public final class BeatingRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final BeatingView view;

    public BeatingRedrawListener(BeatingView beatingView) {
        this.view = beatingView;
    }

    /**
     * The null check throws if no view was given; otherwise invalidate schedules a fresh draw.
     */
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BeatingView beatingView = this.view;
        Intrinsics.checkNotNullParameter(beatingView, "this$0");
        beatingView.invalidate();
    }
}
