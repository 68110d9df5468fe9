// Stand-in for MPAndroidChart's DefaultFillFormatter (JitPack only, not served): fills to zero, or to the axis
// edge when the data lies wholly above or below zero.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        LineData data = dataProvider.getLineData();
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            return 0f;
        }
        float max = data.getYMax() > 0 ? 0f : dataProvider.getYChartMax();
        float min = data.getYMin() < 0 ? 0f : dataProvider.getYChartMin();
        return dataSet.getYMin() >= 0 ? min : max;
    }
}
