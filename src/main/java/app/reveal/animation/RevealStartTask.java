/*
 * Starts a circular reveal on a RevealAnimationLayout from a given point. It cancels any reveal
 * still running, stores the point as the layout's center, and animates a value from 0 to the
 * distance from that point to the farthest corner. The new animator is stored in the layout's own
 * animator field, so later tasks find and cancel the same instance. The layout's revealing flag
 * stays true while the animator runs; the end callback restores alpha to 1, clears the flag and
 * calls the optional listener.
 */
package app.reveal.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import jp.co.weltalin.android.voice.ui.internal.view.OnAnimationEndListener;
import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RevealStartTask implements Runnable {
    public final OnAnimationEndListener listener;
    public final RevealAnimationLayout revealLayout;
    /**
     * The reveal center, compared against getWidth and getHeight, so it is in the layout's own
     * pixel coordinates.
     */
    public final float startX;
    public final float startY;

    public RevealStartTask(RevealAnimationLayout revealAnimationLayout, float x, float y, OnAnimationEndListener onAnimationEndListener) {
        this.revealLayout = revealAnimationLayout;
        this.startX = x;
        this.startY = y;
        this.listener = onAnimationEndListener;
    }

    public final void run() {
        RevealAnimationLayout revealAnimationLayout = this.revealLayout;
        float x = this.startX;
        float y = this.startY;
        OnAnimationEndListener onAnimationEndListener = this.listener;
        int radius = RevealAnimationLayout.RADIUS_DP;
        Intrinsics.checkNotNullParameter(revealAnimationLayout, "this$0");
        ValueAnimator valueAnimator = revealAnimationLayout.animator;
        // Cancelling first stops the old animator from driving redraws before its field is
        // replaced.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        // The center is stored before the new animator starts, so the first frame already uses the
        // new point.
        revealAnimationLayout.centerX = x;
        revealAnimationLayout.centerY = y;
        // For example, in a 1000 x 2000 layout with x = 300 and y = 1500: 300 is not past 500, so
        // width becomes 700; 1500 is past 1000, so height becomes 1500; the end value is
        // hypot(700, 1500) ≈ 1655.
        float width = (float) revealAnimationLayout.getWidth();
        float height = (float) revealAnimationLayout.getHeight();
        // Distance from the center to the farthest edge on each axis
        if (x > width / 2.0f) {
            width = x;
        } else {
            width -= x;
        }
        if (y > height / 2.0f) {
            height = y;
        } else {
            height -= y;
        }
        // The animation runs from 0 to that distance in 200 ms and speeds up toward the end.
        revealAnimationLayout.animator = ValueAnimator.ofFloat(0.0f, (float) Math.hypot((double) width, (double) height));
        ValueAnimator valueAnimator2 = revealAnimationLayout.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.setDuration(200L);
        }
        ValueAnimator valueAnimator3 = revealAnimationLayout.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.setInterpolator(new AccelerateInterpolator());
        }
        ValueAnimator valueAnimator4 = revealAnimationLayout.animator;
        if (valueAnimator4 != null) {
            valueAnimator4.addUpdateListener(new RevealRedrawListener(revealAnimationLayout));
        }
        ValueAnimator valueAnimator5 = revealAnimationLayout.animator;
        if (valueAnimator5 != null) {
            // As in circleAnimation when showing: alpha back to 1, then the end listener. The
            // reveal is over, so draw stops clipping and touches reach the children again.
            valueAnimator5.addListener(new RevealAnimationLayout.AnimatorEndListener() {
                @Override
                public void onAnimationFinished() {
                    revealAnimationLayout.setAlpha(1f);
                    revealAnimationLayout.revealing = false;
                    if (onAnimationEndListener != null) {
                        onAnimationEndListener.onAnimationEnd();
                    }
                }
            });
        }
        // The flag is set before start, so it is already true when the first update redraws the
        // layout.
        revealAnimationLayout.revealing = true;
        ValueAnimator valueAnimator6 = revealAnimationLayout.animator;
        if (valueAnimator6 != null) {
            valueAnimator6.start();
        }
    }
}
