/*
 * Adapts an ErrorCallback to two Kotlin functions, so callers pass a success lambda and a failure
 * lambda instead of checking the exception themselves.
 */
package app.analytics.pagelog;

import app.push.util.ErrorCallback;

import jp.co.weltalin.pushpf.util.PushException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PushResultCallback implements ErrorCallback {
    public final Function0 success;
    public final Function1 failure;

    @Override
    public final void onError(PushException pushException) {
        Function0 success = this.success;
        Function1 failure = this.failure;
        // A null exception means the request succeeded
        if (pushException == null) {
            success.invoke();
        } else {
            // Exactly one of the two functions runs per call, and the failure function receives
            // the exception object itself.
            failure.invoke(pushException);
        }
    }

    public PushResultCallback(Function0 success, Function1 failure) {
        this.success = success;
        this.failure = failure;
    }
}
