/*
 * Receives a web logout's outcome: onDone when it completes, onError when it fails.
 */
package logout.web;

public interface LogoutCallback {
    void onDone();

    void onError();
}
