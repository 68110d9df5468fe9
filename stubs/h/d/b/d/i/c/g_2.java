// Stand-in: a static helper under a shrunk ads-library name (play-services-ads, not served) into which the shrinker
// merged two app helpers: G1 = is a network connected, i0 = the signed-in user's access token.
package h.d.b.d.i.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import jp.co.weltalin.cybevio.YJLoginManager;

public class g_2 {
    public static boolean G1(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String i0(Context context) {
        return YJLoginManager.getInstance().getAccessToken(context);
    }
}
