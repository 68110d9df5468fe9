/*
 * Gets an access token from a class that is looked up by name at runtime, so the call works only
 * when that class is present; every failure returns null.
 */
package com.sdk.mobile.android.analytics.core;

import android.content.Context;

import java.lang.reflect.Constructor;

public class AccessTokenFetcher {
    public static String accessToken = "";
    public static String pendingToken = "";
    public static String userAgent = "";
    public static String defaultUserAgent = "";

    public static String fetchAccessToken(Context context) {
        try {
            // ClassNotFoundException here means the class is absent, and null is returned without
            // any report.
            Class<?> cls = Class.forName("jp.co.weltalin.cybevio.AppLoginExplicit");
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            // This lets a non-public no-argument constructor be used.
            declaredConstructor.setAccessible(true);
            return (String) cls.getMethod("getAccessToken", new Class[]{Context.class}).invoke(declaredConstructor.newInstance(new Object[0]), new Object[]{context});
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Throwable e) {
            // Any other failure schedules an error report with no delay and still returns null.
            ErrorReporter instance = ErrorReporter.getInstance();
            instance.scheduler.schedule(new ErrorReportTask(instance, "AccessToken\u53d6\u5f97\u30a8\u30e9\u30fc",
                    "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u53d6\u5f97\u6642\u306b\u4e88\u671f\u305b\u306c\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u305f\u3081\u3001\u30ed\u30b0\u30a2\u30a6\u30c8\u72b6\u614b\u3068\u3057\u3066\u9001\u4fe1\u3057\u307e\u3059\u3002",
                    e), 0L);
            return null;
        }
    }
}
