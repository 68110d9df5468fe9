package app.bbs.post;

import android.os.Bundle;

/**
 * Receives the button a dialog was closed with, with the request code and extras the dialog was
 * built with.
 */
public interface FragmentCallbacks {
    void onPushResult(int requestCode, Bundle extras);

    void onPushError(int requestCode, Bundle extras);
}
