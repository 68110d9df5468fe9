/*
 * Records the "dlid" of an incoming intent's mdl JSON in memory, and writes it once to the default
 * shared preferences when the intent is marked deferred.
 */
package app.approach;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import jp.co.weltalin.android.finance.YFinTopActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the deeplink ID of a deferred deeplink in the shared preferences.
 *
 *
 * <p>
 * This class is initialized internally by the Approach SDK.
 * </p>
 */

public class InstallDeeplinkIdManager {
    public Context context = null;
    public String deeplinkId = "";
    public String timestamp = "";

    public InstallDeeplinkIdManager(Context context) {
        this.context = context;
    }

    public void saveDeeplinkId(final Intent intent) {
        try {
            final JSONObject mdlJson = YFinTopActivity.Utils.getMdlJsonFromIntent(intent);
            if (mdlJson != null) {

                // Compares via toString, so is_deferred given as the number 1 or the string "1"
                // both count.
                final boolean isDeferred = mdlJson.has("is_deferred")
                        && mdlJson.get("is_deferred").toString().equals("1");
                deeplinkId = mdlJson.has("dlid") ? mdlJson.get("dlid").toString() : "";
                // Seconds, from integer division of the millisecond clock, e.g. 1234567 ms becomes
                // "1234"; empty when there is no dlid.
                timestamp = mdlJson.has("dlid") ? String.valueOf(System.currentTimeMillis() / 1000L) : "";
                // Writes only if neither "ap_dlido" nor "ap_dlidi" holds a value, so a stored
                // deferred id is never overwritten here. The in-memory fields above still change
                // on every call that has mdl JSON.
                if (PreferenceManager.getDefaultSharedPreferences(context).getString("ap_dlido", "").length() == 0
                        && PreferenceManager.getDefaultSharedPreferences(context).getString("ap_dlidi", "").length() == 0
                        && isDeferred) {
                    // Save deeplinkId & timestamp to shared preference
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putString("ap_dlidi", deeplinkId);
                    editor.putString("ap_tsi", timestamp);
                    editor.apply();
                }
            }
        } catch (JSONException exception) {
            ApproachLogger.logDebug("ApproachInstallDeeplinkIdManager", "JSON error.");
        }
    }
}
