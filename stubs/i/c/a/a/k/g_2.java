// Stand-in: second name of MPAndroidChart's Transformer (com.github.mikephil.charting implements it); e = path
// from values to pixels.
package i.c.a.a.k;

import android.graphics.Path;

public interface g_2 {
    void e(Path path);
}
