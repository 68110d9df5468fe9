/*
 * Declares paired push result and error callbacks, each given a request code and a Bundle.
 */
package app.bbs.post;

import android.os.Bundle;

public interface ResultCallback {
    void onPushResult(int requestCode, Bundle args);

    void onPushError(int requestCode, Bundle args);
}
