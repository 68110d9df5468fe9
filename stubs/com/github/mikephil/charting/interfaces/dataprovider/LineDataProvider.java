// Stand-in for MPAndroidChart's LineDataProvider (JitPack only, not served): what renderers ask a line chart.
// Second name: i.c.a.a.g.a.g_2.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider extends i.c.a.a.g.a.g_2 {
    LineData getLineData();

    float getYChartMin();

    float getYChartMax();

    Transformer getTransformer();
}
