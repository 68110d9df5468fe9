/*
 * A bound service through which apps signed with the same first certificate exchange a DUID and
 * its timestamp, kept in the "yssens_preferences" file. hasEntry stores an offered pair only when
 * it is older than the stored one, so the earliest timestamp wins. getEntries returns the stored
 * pair, or empty defaults. Both calls check the Binder caller's signature first and make no
 * change, or return defaults, when that check fails.
 */
package jp.co.weltalin.android.customlog;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import app.analytics.internal.CustomLogHelper;
import app.analytics.internal.DataShare;
import app.util.AppHelpers;

public class CustomLogDataShareService extends Service {

    public final DataShare.Stub binder = new DataShare.Stub() {
        @Override
        public boolean hasEntry(String DUID, long timestamp) {
            Context appContext = getApplicationContext();
            boolean result = false;

            if (isCallerSignatureValid(appContext)) {
                SharedPreferences preferences = appContext == null ? null : appContext.getSharedPreferences("yssens_preferences", Context.MODE_PRIVATE);
                long exitingTimestamp = preferences == null ? 0 : preferences.getLong("yssens_duid_timestamp", 0);

                if (DUID != null && !DUID.equals("")
                        && timestamp != 0 && (exitingTimestamp == 0 || timestamp < exitingTimestamp)
                        && preferences != null) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("yssens_duid", DUID);
                    edit.putLong("yssens_duid_timestamp", timestamp);
                    // commit() writes synchronously, so the returned flag reports whether the pair
                    // reached disk.
                    result = edit.commit();
                }
            }
            return result;
        }

        @Override
        public Map<String, String> getEntries() {
            Context appContext = getApplicationContext();
            // These defaults, an empty DUID and "0", are returned unchanged when the check fails
            // or no DUID is stored.
            HashMap<String, String> entries = AppHelpers.newHashMapSingle("yssens_duid", "");
            entries.put("yssens_duid_timestamp", String.valueOf(0));

            if (isCallerSignatureValid(appContext)) {
                SharedPreferences preferences = appContext == null ? null : appContext.getSharedPreferences("yssens_preferences", Context.MODE_PRIVATE);

                String DUID = preferences == null ? "" : preferences.getString("yssens_duid", "");
                long timestamp = preferences == null ? 0 : preferences.getLong("yssens_duid_timestamp", 0);

                if (CustomLogHelper.isNonEmpty(DUID)) {
                    entries.put("yssens_duid", DUID);
                    entries.put("yssens_duid_timestamp", String.valueOf(timestamp));
                }
            }
            return entries;
        }
    };

    /**
     * Takes the first package of the calling UID, since a shared UID can map to several packages,
     * and compares its first signature string with this app's. Any lookup exception leaves the
     * result false. The calling UID comes from the current Binder transaction, which is why the
     * stub methods call this.
     */
    public boolean isCallerSignatureValid(Context context) {
        boolean result = false;
        int callingUID = Binder.getCallingUid();

        PackageManager pm = getPackageManager();
        String[] packageNames = pm.getPackagesForUid(callingUID);
        if (packageNames != null && packageNames.length != 0) {
            String callingAppPackage = packageNames[0];
            String ownAppPackage = context.getPackageName();
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo callingAppInfo = packageManager.getPackageInfo(callingAppPackage, PackageManager.GET_SIGNATURES);
                PackageInfo ownAppInfo = packageManager.getPackageInfo(ownAppPackage, PackageManager.GET_SIGNATURES);
                result = callingAppInfo.signatures[0].toCharsString().equals(ownAppInfo.signatures[0].toCharsString());
            } catch (Exception ignore) {}
        }
        return result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
