/*
 * Abstract class with no members, whose class object YJAdSdkLog uses as a synchronization lock.
 */
package jp.co.weltalin.android.ads.sharedlib.util;

public abstract class YJAdSdkLogLevel {
}
