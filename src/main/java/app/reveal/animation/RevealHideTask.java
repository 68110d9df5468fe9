/*
 * A Runnable that calls circleAnimation(false, listener) on a RevealAnimationLayout, so the call
 * can be posted and run later; RevealShowTask is identical except that it passes true.
 */
package app.reveal.animation;

import jp.co.weltalin.android.voice.ui.internal.view.OnAnimationEndListener;
import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RevealHideTask implements Runnable {
    public final OnAnimationEndListener listener;
    public final RevealAnimationLayout revealLayout;

    public RevealHideTask(RevealAnimationLayout revealAnimationLayout, OnAnimationEndListener onAnimationEndListener) {
        this.revealLayout = revealAnimationLayout;
        this.listener = onAnimationEndListener;
    }

    /**
     * The listener may be null and is passed through unchanged; only the layout is null-checked.
     */
    public final void run() {
        RevealAnimationLayout revealAnimationLayout = this.revealLayout;
        OnAnimationEndListener onAnimationEndListener = this.listener;
        int radius = RevealAnimationLayout.RADIUS_DP;
        Intrinsics.checkNotNullParameter(revealAnimationLayout, "this$0");
        // The false argument is the only difference from RevealShowTask.run.
        revealAnimationLayout.circleAnimation(false, onAnimationEndListener);
    }
}
