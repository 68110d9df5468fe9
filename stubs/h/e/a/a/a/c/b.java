// Stand-in: OMID's AdSession under its shrunk name: a(config, context) makes one; b = finish, c = register the ad
// view, d = start.
package h.e.a.a.a.c;

import android.view.View;

public abstract class b {
    public static b a(c configuration, d context) {
        if (!h.e.a.a.a.a.a_4.a) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("AdSessionConfiguration and AdSessionContext must be set");
        }
        return new l_2(configuration, context);
    }

    public abstract void b();

    public abstract void c(View adView);

    public abstract void d();
}
