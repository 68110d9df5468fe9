package app.approach;

import android.net.Uri;

/**
 * Callback for opening Approach deeplinks.
 */
public interface ApproachCallback {

    /**
     * Returns whether the SDK should open the deeplink.
     *
     * @param deeplink - The deeplink for the intent.
     */
    boolean shouldOpenUri(final Uri deeplink);

    /**
     * Called upon finishing an operation.
     */
    void onComplete();

    /**
     * Called if the open deeplink fails.
     *
     * @param exception the exception that caused the error.
     */
    void onError(Exception exception);
}
