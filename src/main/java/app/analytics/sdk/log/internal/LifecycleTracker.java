/*
 * Tracks activity starts and stops to log the app launch and to flush buffered logs. The first
 * activity start after LaunchState.launchTime is set logs "_launch" with the time since that
 * moment. When the started count falls to zero, the logger flushes. Both events happen only while
 * the logger has started.
 */
package app.analytics.sdk.log.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.analytics.internal.LogParams;
import jp.co.weltalin.android.customlog.CustomLogger;

/**
 * Logs the launch ("_launch" with the milliseconds from process start to the first screen) and
 * sends the buffered logs when the app goes to the background (no started activity left).
 */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Goes up on each start and down on each stop; zero or less means no activity is started.
     */
    private int startedActivities = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        long launchTime;
        // Reading and zeroing under the class lock means only one start uses a given launch time.
        // The time is cleared even when the logger has not started, so that launch is never
        // logged.
        synchronized (LaunchState.class) {
            launchTime = LaunchState.launchTime;
            LaunchState.launchTime = 0;
        }
        CustomLogger logger = CustomLogger.getInstance();
        if (launchTime != 0 && logger.isStarted()) {
            LogParams params = new LogParams();
            // Example: a launch time of 1000 ms and a first start at 1850 ms give duration "850".
            params.putChecked("duration", String.valueOf(System.currentTimeMillis() - launchTime));
            logger.logEvent("_launch", params);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        CustomLogger logger = CustomLogger.getInstance();
        if (startedActivities <= 0 && logger.isStarted()) {
            logger.flush();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
