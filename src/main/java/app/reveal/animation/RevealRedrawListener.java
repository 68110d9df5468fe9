package app.reveal.animation;

import android.animation.ValueAnimator;

import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;
import app.reflect.support.e_2;

/**
 * Invalidates the reveal layout on every frame so it redraws while the animator moves the circle
 * radius.
 */
public final class RevealRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final RevealAnimationLayout view;

    public RevealRedrawListener(RevealAnimationLayout revealAnimationLayout) {
        this.view = revealAnimationLayout;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RevealAnimationLayout revealAnimationLayout = this.view;
        int radius = RevealAnimationLayout.RADIUS_DP;
        e_2.f(revealAnimationLayout, "this$0");
        e_2.f(valueAnimator, "it");
        revealAnimationLayout.invalidate();
    }
}
