/*
 * Takes a referrer from the "mdl" JSON of an incoming intent and keeps it with the context and
 * intent. When history is 0, a non-empty "done" is kept only if it names an installed package, and
 * otherwise a "referer" with a URI scheme is kept. Any other history value leaves the referrer
 * null.
 */
package app.approach;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import jp.co.weltalin.android.finance.YFinTopActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that stores the most-recent deeplink-related information about the app.
 */

public class ApproachHistory {
    // Context used to look up installed applications
    public Context context;
    /**
     * Null when the intent carries no mdl JSON or that JSON fails to parse.
     */
    public Intent intent;
    public String referrer;

    /**
     * Reads the "mdl" data of the given intent.
     *
     * @param context Context
     * @param intent  Intent
     */
    public ApproachHistory(final Context context, final Intent intent) {
        this.context = null;
        this.intent = null;
        this.referrer = null;

        try {
            final JSONObject mdlJson = YFinTopActivity.Utils.getMdlJsonFromIntent(intent);
            if (mdlJson == null) {
                return;
            }

            // Absent keys fall back to 0 or "", so JSON without "history" takes the history-0
            // path.
            final int mdlHistory = mdlJson.has("history") ? mdlJson.getInt("history") : 0;

            final String mdlSrc = mdlJson.has("src") ? mdlJson.getString("src") : "";

            final String mdlDone = mdlJson.has("done") ? mdlJson.getString("done") : "";

            final String referer = mdlJson.has("referer") ? mdlJson.getString("referer") : "";

            final String identifier = mdlJson.has("identifier") ? mdlJson.getString("identifier") : "";

            final String dlid = mdlJson.has("dlid") ? mdlJson.getString("dlid") : "";

            // Context and intent are set only after every key is read, so an intent without mdl
            // JSON leaves all three fields null.
            this.context = context;
            this.intent = intent;

            if (mdlHistory == 0) {
                // "done" takes priority: when it is non-empty, "referer" is never consulted, even
                // if the package check fails.
                if (!TextUtils.isEmpty(mdlDone)) {
                    // Referrer is app package name
                    // Verify it is an installed app
                    boolean isInstalledApp = false;
                    // Scans the installed applications, listed with flags 0, and stops at the
                    // first package name equal to "done".
                    List<ApplicationInfo> list = this.context.getPackageManager().getInstalledApplications(0);
                    for (final ApplicationInfo ai : list) {
                        if (mdlDone.equals(ai.packageName)) {
                            isInstalledApp = true;
                            break;
                        }
                    }
                    // A "done" value naming an unknown package leaves the referrer null; only an
                    // installed package name is kept.
                    if (!isInstalledApp) {
                        return;
                    }
                    this.referrer = mdlDone;
                } else if (!TextUtils.isEmpty(referer)) {
                    boolean isValidReferer = false;
                    try {
                        Uri uri;
                        uri = Uri.parse(referer);
                        if (uri.getScheme() != null) {
                            isValidReferer = true;
                        }
                    } catch (NullPointerException exception) {
                    }
                    if (isValidReferer) {
                        this.referrer = referer;
                    }
                }
            } else {
                if (!TextUtils.isEmpty(mdlSrc)) {
                }
            }
        } catch (JSONException jsonException) {
            // The context field keeps any value set before the failure, while intent and referrer
            // are cleared.
            this.intent = null;
            this.referrer = null;
            ApproachLogger.logErrorWithException("ApproachHistory", "Error parsing JSON!", jsonException);
        }
    }
}
