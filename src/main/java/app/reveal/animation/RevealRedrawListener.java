/*
 * Invalidates a RevealAnimationLayout on each animator update, so the layout redraws on every
 * frame of the reveal; RevealStartTask attaches one of these to each animator it creates.
 */
package app.reveal.animation;

import android.animation.ValueAnimator;

import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RevealRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final RevealAnimationLayout view;

    public RevealRedrawListener(RevealAnimationLayout revealAnimationLayout) {
        this.view = revealAnimationLayout;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RevealAnimationLayout revealAnimationLayout = this.view;
        int radius = RevealAnimationLayout.RADIUS_DP;
        Intrinsics.checkNotNullParameter(revealAnimationLayout, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        // Throws if the layout or the animator is null, before invalidating anything.
        revealAnimationLayout.invalidate();
    }
}
