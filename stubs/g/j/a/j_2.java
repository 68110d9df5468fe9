// Stand-in for androidx.core.app.BundleCompat under its shrunk name: b = putBinder.
package g.j.a;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

public final class j_2 {

    public static void b(Bundle bundle, String key, IBinder binder) {
        BundleCompat.putBinder(bundle, key, binder);
    }
}
