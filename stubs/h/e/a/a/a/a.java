// Stand-in: the IAB Open Measurement SDK's entry point (Omid) under its shrunk name (not served): a(context)
// activates, a_4.a tells whether it is active. Sessions made through h.e.a.a.a.c measure nothing.
package h.e.a.a.a;

import android.content.Context;

public class a {
    public static final a a_4 = new a();
    public volatile boolean a;

    public static void a(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        a_4.a = true;
    }
}
