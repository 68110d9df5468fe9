package analytics.logging;

/**
 * Values every logger of the app sends: the app user ID (kept in the app's preferences) and
 * whether the settings file lets the logs be joined with outside organizations' data.
 */
public class DeviceInfo2 {
    public static boolean userAdIdEnabled = false;
    public static String appUserId;
}
