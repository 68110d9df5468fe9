// Stand-in: OMID's AdSessionImpl under its shrunk name: keeps its state (g = started, h_4 = finished), the ad view
// and d, the friendly obstructions; nothing is measured or reported.
package h.e.a.a.a.c;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class l_2 extends b {
    public final c a;
    public final d b;
    public final List<View> d = new ArrayList<>();
    public WeakReference<View> e;
    public boolean g;
    public boolean h_4;

    l_2(c configuration, d context) {
        a = configuration;
        b = context;
    }

    @Override
    public void b() {
        if (!h_4) {
            h_4 = true;
            d.clear();
            e = null;
        }
    }

    @Override
    public void c(View adView) {
        if (!h_4 && adView != null) {
            e = new WeakReference<>(adView);
        }
    }

    @Override
    public void d() {
        if (!g) {
            g = true;
        }
    }
}
