/*
 * Receives a CallbackTask outcome, with a null argument meaning no error.
 */
package app.push.util;

import jp.co.weltalin.pushpf.util.PushException;

public interface ErrorCallback {
    void onError(PushException e);
}
