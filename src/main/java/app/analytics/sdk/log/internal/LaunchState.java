package app.analytics.sdk.log.internal;

/**
 * The moment the app process started, taken by CustomLogActivityLifecycleContentProvider; 0 once
 * the launch was logged. Guarded by the class lock.
 */
public class LaunchState {
    public static boolean enabled = true;
    public static long launchTime = 0;
}
