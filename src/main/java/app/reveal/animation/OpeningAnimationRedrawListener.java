/*
 * On each animator update, redraws the beatingView held inside an OpeningAnimation rather than the
 * OpeningAnimation itself.
 */
package app.reveal.animation;

import android.animation.ValueAnimator;

import jp.co.weltalin.android.voice.ui.internal.view.OpeningAnimation;
import kotlin.jvm.internal.Intrinsics;

public final class OpeningAnimationRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final OpeningAnimation view;

    public OpeningAnimationRedrawListener(OpeningAnimation openingAnimation) {
        this.view = openingAnimation;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OpeningAnimation openingAnimation = this.view;
        Intrinsics.checkNotNullParameter(openingAnimation, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        // Both null checks run first, so a null view or animator throws before anything is
        // invalidated.
        openingAnimation.beatingView.invalidate();
    }
}
