/*
 * Reads the app's own version code and checks whether Google Play services can be used.
 */
package app.push.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PackageHelper {

    public static final String TAG = "e";

    /**
     * Returns -1 after logging a warning when the package manager cannot find this app's own
     * package.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn(TAG, "Could not get package name: " + e.getMessage());
            return -1;
        }
    }

    /**
     * SERVICE_VERSION_UPDATE_REQUIRED also counts as available, so an outdated install still
     * returns true. Every other result returns false.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        int isPlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        return isPlayServicesAvailable == ConnectionResult.SUCCESS
                || isPlayServicesAvailable == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

}
