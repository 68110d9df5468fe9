package jp.co.weltalin.android.forceupdate.exception;

/**
 * Carries no message or cause; only its type signals the failure.
 */
public class ForceUpdateException extends Exception {
    /**
     * Always returns null.
     *
     * @return null
     */
    @Override public Throwable getCause() { return null; }

    /**
     * Always returns null.
     *
     * @return null
     */
    @Override public String getMessage() { return null; }
}
