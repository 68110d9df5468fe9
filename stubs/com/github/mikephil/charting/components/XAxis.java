// Stand-in for MPAndroidChart's XAxis (JitPack only, not served). Second names: h.c.a.a.c.XAxis (r = enabled,
// a_4 = draws grid lines, m = entry count, k = entries).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase implements h.c.a.a.c.XAxis {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    @Override
    public boolean getR() {
        return mEnabled;
    }

    @Override
    public boolean getA_4() {
        return mDrawGridLines;
    }

    @Override
    public float[] getK() {
        return mEntries;
    }
}
