package app.mfn.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ExperimentCallbackUtil {

    /** Calls the callback (when given) on the main thread with a copy of the list. */
    public static void notifyCallback(final ExperimentCallback callback, List<String> namespaceList) {
        if (callback == null) {
            return;
        }
        final List<String> namespaces = new ArrayList<>(namespaceList);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onExperimentsLoaded(namespaces);
            }
        });
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
