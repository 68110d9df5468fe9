// Stand-in for MPAndroidChart's LineDataProvider (JitPack only, not served): what renderers ask a line chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
    LineData getLineData();

    float getYChartMin();

    float getYChartMax();

    Transformer getTransformer();
}
