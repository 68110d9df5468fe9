/*
 * Reacts to the result of a Custom Tabs warm-up by opening the login URI in a Custom Tab over the
 * given activity. Before it opens the tab, it sets the activity's chromeLaunched flag.
 */
package login.browsersync;

import android.net.Uri;
import android.os.Build;

import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.sso.browsersync.BrowserSyncActivity;
import login.customtabs.ChromeCustomTabs;
import login.customtabs.ChromeLaunchListener;

public class BrowserSyncChromeCallback implements ChromeLaunchListener {
    final public BrowserSyncActivity activity;
    final public Uri uri;

    public BrowserSyncChromeCallback(final BrowserSyncActivity browserSyncActivity, final Uri uri) {
        this.activity = browserSyncActivity;
        this.uri = uri;
    }

    @Override
    public void onWarmUpFailed() {
        LogLevel2.info(BrowserSyncActivity.TAG, "Failed to WarmUp BrowserLoginSync.");
        // If warm-up fails, API 26 and newer still open the tab without warm-up. Older versions
        // finish the activity with code -1 and open nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            activity.chromeLaunched = true;
            ChromeCustomTabs.getInstance().openCustomTab(activity, ChromeCustomTabs.findCustomTabsPackage(activity.getApplicationContext()), uri);
        } else {
            activity.finishWithCode(-1);
        }

    }

    @Override
    public void onReadyToLaunch() {
        activity.chromeLaunched = true;
        ChromeCustomTabs.getInstance().openCustomTab(activity, ChromeCustomTabs.findCustomTabsPackage(activity.getApplicationContext()), uri);
    }
}
