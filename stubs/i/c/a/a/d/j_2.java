// Stand-in: second name of MPAndroidChart's LineData.
package i.c.a.a.d;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class j_2 extends LineData {
    public j_2() {
    }

    public j_2(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
