package acookie.sync;

/** Callback methods for the reply to an A-Cookie request. */
public interface ResponseCallback {
    void onSuccess(ACookieResponse response);

    /**
     * Implementations here clear TYPE rather than setting it.
     */
    void onRefreshed(ACookieResponse response);

    /** Called when a request has failed. */
    void onError(ACookieResponse response, ACookieError error);
}
