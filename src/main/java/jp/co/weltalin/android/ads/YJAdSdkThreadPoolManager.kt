/*
 * Declares an empty singleton object that is visible only within its own module.
 */
package jp.co.weltalin.android.ads

internal object YJAdSdkThreadPoolManager
