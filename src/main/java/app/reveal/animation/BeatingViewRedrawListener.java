package app.reveal.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;
import app.reflect.support.e_2;

/**
 * Invalidates the beating view on every animation frame. The animator's value is ignored, and only
 * the redraw is triggered.
 */
public final class BeatingViewRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final BeatingView view;

    public BeatingViewRedrawListener(BeatingView beatingView) {
        this.view = beatingView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BeatingView beatingView = this.view;
        Interpolator interpolator = BeatingView.animInterpolator;
        e_2.f(beatingView, "this$0");
        e_2.f(valueAnimator, "it");
        beatingView.invalidate();
    }
}
