/*
 * Checked exception type with no extra state or constructors beyond the implicit one.
 */
package jp.co.weltalin.android.finance.exception;

public class YFinInvalidTokenException extends Exception {
}
