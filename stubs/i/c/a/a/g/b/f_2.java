// Stand-in: second name of MPAndroidChart's ILineDataSet (com.github.mikephil.charting extends it): n = fill
// formatter, O = entry at an index, H = fill drawable, a = fill colour, k = fill alpha.
package i.c.a.a.g.b;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface f_2 {
    IFillFormatter n();

    Entry O(int index);

    Drawable H();

    int a();

    int k();
}
