/*
 * A checked exception with no fields or message of its own, so callers must declare or catch it.
 */
package jp.co.weltalin.android.finance.data;

public class NotFoundNativeAdException extends Exception {
}
