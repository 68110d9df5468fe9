// Stand-in for MPAndroidChart's YAxis (JitPack only, not served). Shrunk fields: E = draws the zero line,
// g = its colour, h = its width.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public boolean E;
    public int g = Color.GRAY;
    public float h = Utils.convertDpToPixel(1f);
    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public boolean isDrawZeroLineEnabled() {
        return E;
    }

    public void setDrawZeroLine(boolean enabled) {
        E = enabled;
    }
}
