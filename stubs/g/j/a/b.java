// Stand-in for androidx.core.app.ActivityCompat under its shrunk name: c = requestPermissions.
package g.j.a;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class b {

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
