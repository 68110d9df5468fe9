package app.reveal.animation;

import android.animation.ValueAnimator;

import jp.co.weltalin.android.voice.ui.internal.view.OpeningAnimation;
import app.reflect.support.e_2;

/**
 * Redraws the opening animation's beating view, not the opening view itself, on every animator
 * frame.
 */
public final class OpeningAnimationRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final OpeningAnimation view;

    public OpeningAnimationRedrawListener(OpeningAnimation openingAnimation) {
        this.view = openingAnimation;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OpeningAnimation openingAnimation = this.view;
        e_2.f(openingAnimation, "this$0");
        e_2.f(valueAnimator, "it");
        openingAnimation.beatingView.invalidate();
    }
}
