package com.sdk.mobile.android.analytics.core;

import android.net.Uri;

/**
 * Reports the core's own failures (title, message, error and the app's facts) as one request.
 * The report address is not named by the app; it is read from the system property
 * "analytics.errorReportUrl", and without it no report is sent.
 */
public class ErrorReporter {
    public static ErrorReporter instance;

    public final TaskScheduler scheduler = new TaskScheduler();
    public String packageName;
    public String appVersion;
    public String deviceType;

    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    /** The report URL, or null when there is no report address (the task then sends nothing). */
    public static String buildUrl(ErrorReporter reporter, String title, String message, Throwable error) {
        String base = System.getProperty("analytics.errorReportUrl");
        if (base == null) {
            return null;
        }
        return Uri.parse(base).buildUpon()
                .appendQueryParameter("title", title)
                .appendQueryParameter("message", message)
                .appendQueryParameter("error", String.valueOf(error))
                .appendQueryParameter("package", reporter.packageName)
                .appendQueryParameter("version", reporter.appVersion)
                .appendQueryParameter("device", reporter.deviceType)
                .build().toString();
    }
}
