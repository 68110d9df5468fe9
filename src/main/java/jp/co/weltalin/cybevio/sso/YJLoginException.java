/*
 * Checked exception that carries an error code together with a message used as its description.
 */
package jp.co.weltalin.cybevio.sso;

public class YJLoginException extends Exception {
    public String errorCode;

    public YJLoginException(String error_code, String errorDescription) {
        super(errorDescription);
        errorCode = error_code;
    }
}
