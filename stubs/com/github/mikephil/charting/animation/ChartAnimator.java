// Stand-in for MPAndroidChart's ChartAnimator (JitPack only, not served): the chart's animation phases (no
// animation runs: both stay at 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
