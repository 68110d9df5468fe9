/*
 * An interpolator that rises from 0 to a peak and falls back, so an animation using it ends where
 * it began.
 */
package app.reveal.animation;

import android.view.animation.Interpolator;

import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;

public final class BeatingInterpolator implements Interpolator {
    /**
     * Holds no state, so callers can share this one instance.
     */
    public static final BeatingInterpolator instance = new BeatingInterpolator();

    public final float getInterpolation(float f) {
        Interpolator interpolator = BeatingView.animInterpolator;
        // Parabola rising from 0 to 1 at the midpoint and back to 0
        float centered = f * 2 - 1;
        // For f = 0.25, centered is -0.5 and the result is 1 - 0.25 = 0.75; f = 0.5 gives 1.
        return 1.0f - (centered * centered);
    }
}
