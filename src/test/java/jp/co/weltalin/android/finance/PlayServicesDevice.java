package jp.co.weltalin.android.finance;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services check (GoogleApiAvailability): the test device can carry no
 * package signed by Google, so the check answers from the packages installed on it, without the signature.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesDevice {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() < minVersion ? ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED : ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    /** Puts Play services of the version the app is built against on the test device. */
    static void install(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(info);
    }
}
