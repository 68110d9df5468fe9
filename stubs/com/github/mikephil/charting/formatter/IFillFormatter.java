// Stand-in for MPAndroidChart's IFillFormatter (JitPack only, not served): the y a data set's fill closes at.
// Shrunk name: a(dataSet, provider).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);

    default float a(i.c.a.a.g.b.f_2 dataSet, i.c.a.a.g.a.g_2 dataProvider) {
        return getFillLinePosition((ILineDataSet) dataSet, (LineDataProvider) dataProvider);
    }
}
