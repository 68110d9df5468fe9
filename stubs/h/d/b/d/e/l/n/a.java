// Stand-in: the ads SDK's log helper under its shrunk name: U1 = debug message.
package h.d.b.d.e.l.n;

import android.util.Log;

public class a {
    public static void U1(String message) {
        Log.d("Ads", message);
    }
}
