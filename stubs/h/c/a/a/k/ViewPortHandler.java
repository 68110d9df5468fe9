// Stand-in: second name of MPAndroidChart's ViewPortHandler (com.github.mikephil.charting implements it);
// b = content rectangle.
package h.c.a.a.k;

import android.graphics.RectF;

public interface ViewPortHandler {
    RectF getB();
}
